#!/bin/bash
# Called by maven-antrun-plugin in generate-sources.  Compiles resources of the app + all unpacked
# aars with Debian's aapt (aapt1), generates R classes, merges aar classes into the output dirs and
# writes Robolectric's com/android/tools/test_config.properties.
# usage: android-resources.sh BASEDIR TARGETDIR AAPT FRAMEWORK_RES R_PACKAGES(comma-separated, app first) JAVA_HOME
set -euo pipefail
BASE=$1 T=$2 AAPT=$3 FW=$4 R_PKGS=$5 JHOME=$6
APP_PKG=${R_PKGS%%,*}
HERE=$(cd "$(dirname "$0")" && pwd)
W=$T/android                                   # work dir
rm -rf "$W" "$T/aars" "$T/test-aars" "$T/generated-sources/r"
# compiled classes of sources since excluded must not linger: output dirs start empty each build
rm -rf "$T/classes" "$T/test-classes"
mkdir -p "$W/res" "$W/assets" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

# 0. aar files (copied by maven-dependency-plugin) -> unpacked dirs; classes.jar/libs merged into output dirs
# (copy-dependencies' includeScope=test/excludeScope=compile still copies compile aars: drop those)
if [ -d "$T/test-aar-files" ]; then
  (cd "$T/aar-files" && find . -name '*.aar') | while read -r f; do rm -f "$T/test-aar-files/$f"; done
fi
"$JHOME/bin/java" "$HERE/Unaar.java" "$T/aar-files" "$T/aars" "$T/classes"
"$JHOME/bin/java" "$HERE/Unaar.java" "$T/test-aar-files" "$T/test-aars" "$T/test-classes"

# every unpacked aar (main: target/aars, test-only: target/test-aars; repository layout)
LIBS=$(find "$T/aars" "$T/test-aars" -name AndroidManifest.xml -printf '%h\n' 2>/dev/null | sort)

# 1. copy res dirs (originals stay pristine), drop -v30+ qualified dirs, rewrite aapt2-only syntax
# aapt1 knows no navigation type: the app's navigation graphs are compiled as xml resources (binary XML,
# which NavInflater reads the same way) and R.navigation names their ids (step 2)
cp -r "$BASE/src/main/res" "$W/appres"
if [ -d "$W/appres/navigation" ]; then
  mkdir -p "$W/appres/xml"; mv "$W/appres/navigation/"* "$W/appres/xml/"; rmdir "$W/appres/navigation"
  grep -rl '@navigation/' "$W/appres" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
S_ARGS=(-S "$W/appres")
i=0
for L in $LIBS; do
  if [ -d "$L/res" ] && [ -n "$(ls -A "$L/res")" ]; then
    i=$((i+1)); cp -r "$L/res" "$W/res/$i"; S_ARGS+=(-S "$W/res/$i")
  fi
  if [ -d "$L/assets" ]; then cp -r "$L/assets/." "$W/assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$W/assets/"; fi
find "$W/res" -mindepth 2 -maxdepth 2 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])($|-)' | xargs -r rm -rf
perl "$HERE/fixres.pl" "$W/res"

# 2. aapt1: resources.ap_ + R.txt; a first pass tells which resources exist, the second pins the ids of the
#    first commit's R.java files for those (public.xml)
mkdir -p "$W/gen"; rm -f "$T/resources.ap_"
aapt_run() {
  local rc=0
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" "$@" "${S_ARGS[@]}" -A "$W/assets" \
    -I "$FW" -F "$T/resources.ap_" -J "$W/gen" --output-text-symbols "$W" > "$W/aapt.log" 2>&1 || rc=$?
  grep -v -e 'nothing matches overlay file' -e '^$' "$W/aapt.log" || true
  [ $rc = 0 ] || { echo "aapt failed (rc=$rc), see $W/aapt.log" >&2; exit 1; }
}
aapt_run
perl "$HERE/genpublic.pl" "$W/R.txt" "$W/public/values/public.xml" $(find "$BASE/src/main/java" -name R.java | sort)
aapt_run -S "$W/public"
for f in "$BASE"/src/main/res/navigation/*.xml; do
  [ -e "$f" ] && grep "^int xml $(basename "$f" .xml) " "$W/R.txt" | sed 's/^int xml /int navigation /' >> "$W/R.txt"
done

# 3. R classes: libraries from their own R.txt (+ the app package from the full table if asked)
LIBS_WITH_R=$(for L in $LIBS; do if [ -s "$L/R.txt" ]; then echo "$L"; fi; done)
perl "$HERE/genr.pl" "$W/R.txt" "$T/generated-sources/r" "$R_PKGS" $LIBS_WITH_R
# precompile them (kotlinc/javac then only see binaries; also reusable for outside tools)
rm -rf "$T/r-classes"; mkdir -p "$T/r-classes"
find "$T/generated-sources/r" -name R.java > "$W/r-sources.txt"
"$JHOME/bin/javac" -nowarn -encoding UTF-8 --release 17 -d "$T/r-classes" @"$W/r-sources.txt"
cp -r "$T/r-classes/." "$T/classes/"

# 3b. full compile classpath for tools outside Maven: jars (incl. android-all) + aar jars + R classes
{ tr ':' '\n' < "$T/jar-classpath.txt"; echo
  find "$T/aars" \( -name classes.jar -o -path '*/libs/*.jar' \) | sort
  echo "$T/r-classes"; } | grep -v '^$' | paste -sd: > "$T/compile-classpath.txt"

# 4. Robolectric binary-resources config on the test classpath
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$W/assets
android_custom_package=$APP_PKG
PROPS
echo "android-resources: $i res dirs, $(echo "$LIBS_WITH_R" | grep -c .) library R classes"
