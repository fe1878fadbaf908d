/*
 * Converts RuleSet to and from a JSON object whose only field is an optional "rules" array. Each
 * Rule element is converted by whatever adapter Moshi resolves for List<Rule>, so this class never
 * inspects rule contents. fromJson ignores unknown keys, and toJson always names the rules key.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CapturePageConfig_RuleSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CapturePageConfig.RuleSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rules")

  /**
   * newParameterizedType keeps the Rule element type, so Moshi builds a list adapter that converts
   * each element as a Rule.
   */
  private val nullableListOfRuleAdapter: JsonAdapter<List<CapturePageConfig.Rule>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CapturePageConfig.Rule::class.java),
        emptySet(), "rules")

  public override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("CapturePageConfig.RuleSet").append(')') }

  public override fun fromJson(reader: JsonReader): CapturePageConfig.RuleSet {
    // An input without "rules" produces RuleSet(rules = null), not an empty list.
    var rules: List<CapturePageConfig.Rule>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "rules" appears twice, each read overwrites the last, so the later array wins.
        0 -> rules = nullableListOfRuleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapturePageConfig.RuleSet(
        rules = rules
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CapturePageConfig.RuleSet?): Unit {
    if (value_ == null) {
      // Top-level nulls must be handled by a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rules")
    nullableListOfRuleAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}
