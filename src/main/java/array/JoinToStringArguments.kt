/*
 * Private value type holding the elements and formatting options for one join-to-string call.
 */
package array

private data class JoinToStringArguments(
    val elementsToJoin: List<Any>,
    val separator: String,
    val prefix: String,
    val postfix: String,
    val limit: Int,
    val truncated: String,
)
