#!/usr/bin/env bash
# aapt-gen.sh -- R.java + a resources APK with Debian's aapt (v1), for the app module.
# Usage: aapt-gen.sh MANIFEST APP_RES_DIR LIBS_DIR GEN_DIR OUT_DIR EXTRA_APP_PACKAGES [FRAMEWORK_EXT_APK] [ASSETS_DIR]
#   MANIFEST            the app's (text) AndroidManifest.xml
#   APP_RES_DIR         the app's res/ (highest priority)
#   LIBS_DIR            one folder per AAR with res/, AndroidManifest.xml, R.txt (aar-deps/target/aapt-res,
#                       written by ResSanitizer.java)
#   GEN_DIR             where R.java files go (add it as a source root)
#   OUT_DIR             gets resources.ap_, R.txt, aapt-command.txt, assets/ and
#                       test-config/com/android/tools/test_config.properties (put test-config on the test class path)
#   EXTRA_APP_PACKAGES  ':'-separated packages that get a full copy of the app's R (may be empty)
#   FRAMEWORK_EXT_APK   framework resources newer than API 29 (built by FrameworkExt.java), a second -I
#   ASSETS_DIR          the app's assets/ (fonts, data files), packed into the APK and given to Robolectric
# R classes: full R for the manifest package and EXTRA_APP_PACKAGES; for each AAR's package an R with the
# symbols of its R.txt (RGen.java), so that the AAR classes' references (androidx.appcompat.R...) resolve.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
manifest=$(readlink -f "$1") appres=$(readlink -f "$2") libs=$(readlink -f "$3")
gen=$4 out=$5 extra=${6:-} fwext=${7:-} assets=${8:-}
[[ -n $assets && -d $assets ]] && assets=$(readlink -f "$assets") || assets=
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[[ -f $FRAMEWORK ]] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$gen" "$out"
gen=$(readlink -f "$gen") out=$(readlink -f "$out")
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

# up to date? (inputs: manifest, app res, the libraries' stamp, framework-ext, this script and RGen, the arguments)
key="$*"
if [[ -f $out/.stamp && $(cat "$out/.stamp") == "$key" && -d $gen ]] && \
   [[ -z $(find "$manifest" "$appres" ${assets:+"$assets"} "$libs/.stamp" ${fwext:+"$fwext"} "$here/aapt-gen.sh" "$here/RGen.java" -newer "$out/.stamp" 2>/dev/null | head -1) ]]; then
  echo "aapt-gen: up to date ($out/resources.ap_)"; exit 0
fi

# app res first: with several -S, the first definition of a resource wins (libraries are overlays)
# Debian's aapt v1 has no "navigation" resource type: the graphs go in as xml resources (a staged copy of the
# app's res/ with navigation/ merged into xml/ and @navigation/ references rewritten), and RGen gives R.navigation
# the same ids (NavInflater reads any XML resource).
stage=$out/res-staged
rm -rf "$stage"; cp -r "$appres" "$stage"
: > "$out/navigation.txt"
if [[ -d $stage/navigation ]]; then
  mkdir -p "$stage/xml"
  for f in "$stage"/navigation/*.xml; do basename "$f" .xml >> "$out/navigation.txt"; mv "$f" "$stage/xml/"; done
  rmdir "$stage/navigation"
  grep -rl '@navigation/' "$stage" | xargs -r sed -i 's|@navigation/|@xml/|g' || true
fi
res_args=(-S "$stage")
shopt -s nullglob
for d in "$libs"/*/res; do [[ -n $(ls -A "$d") ]] && res_args+=(-S "$d"); done
include=(-I "$FRAMEWORK")
[[ -n $fwext ]] && include+=(-I "$fwext")

# the APK's assets: the app's, then the libraries' (e.g. threetenabp's time-zone data, which AndroidThreeTen.init reads)
rm -rf "$out/merged-assets"; mkdir -p "$out/merged-assets"
[[ -n $assets ]] && cp -r "$assets/." "$out/merged-assets/"
for d in "$libs"/../aars/*/assets; do cp -rn "$d/." "$out/merged-assets/"; done

rm -rf "$gen" "$out/aapt-java"; mkdir -p "$gen" "$out/aapt-java"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$manifest" "${res_args[@]}" "${include[@]}" -A "$out/merged-assets"
  -J "$out/aapt-java" --output-text-symbols "$out"
  -F "$out/resources.ap_")
echo "${cmd[*]}" > "$out/aapt-command.txt"
# Two "android" packages (-I twice) make aapt print thousands of harmless "ResourceType W ... entry count
# inconsistent / beyond type entryCount" lines, and "Package not found for resource #0101xxxx" for attrs of
# framework-ext.apk: drop the first, count the second.
set +e
"${cmd[@]}" 2>&1 | grep -v 'ResourceType W' | awk '/^warning: Package not found for resource/ {w[$0]++; next} {print} END {for (k in w) print k " (x" w[k] ")"}'
rc=${PIPESTATUS[0]}
set -e
[[ $rc -eq 0 ]] || { echo "aapt failed (rc=$rc); command in $out/aapt-command.txt" >&2; exit $rc; }
rm -rf "$out/aapt-java"   # aapt's own R.java (2.6 MB of javadoc): RGen writes compact ones from R.txt

"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$here/RGen.java" "$out/R.txt" "$gen" "$app_pkg${extra:+:$extra}" "$libs" "$out/navigation.txt"

mkdir -p "$out/test-config/com/android/tools" "$out/assets"
cp -r "$out/merged-assets/." "$out/assets/"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_merged_resources=$appres
android_merged_assets=$out/assets
android_custom_package=$app_pkg
PROPS
printf '%s' "$key" > "$out/.stamp"
echo "aapt-gen: $app_pkg, ${#res_args[@]} -S args -> $out/resources.ap_"
