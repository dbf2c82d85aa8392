#!/usr/bin/env bash
# unpack-aars.sh AAR_FILES_DIR AARS_OUT_DIR CLASSES_OUT_DIR
#   For every *.aar in AAR_FILES_DIR (put there by maven-dependency-plugin:copy-dependencies):
#     - extract classes.jar, libs/*.jar, res/**, assets/**, AndroidManifest.xml, R.txt into AARS_OUT_DIR/<name>/
#     - unzip classes.jar and libs/*.jar into CLASSES_OUT_DIR (one merged class folder)
#   Incremental: an AAR is only re-extracted when it is newer than its stamp file; when the set of AARs
#   changes (one removed), both output folders are wiped and everything is extracted again.
set -euo pipefail
src=$1 out=$2 classes=$3
shopt -s nullglob
list=$(cd "$src" 2>/dev/null && ls *.aar 2>/dev/null | sort || true)
if [[ ! -f $out/.aar-list || $(cat "$out/.aar-list") != "$list" ]]; then rm -rf "$out" "$classes"; fi
mkdir -p "$out" "$classes"
printf '%s' "$list" > "$out/.aar-list"
n=0
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [[ -f "$dir/.stamp" && "$dir/.stamp" -nt "$aar" && -f "$classes/.merged-$name" ]]; then continue; fi
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f "$j" ]] || continue
    unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$classes" 2>/dev/null | grep -v '^caution' || true
  done
  touch "$dir/.stamp" "$classes/.merged-$name"
  n=$((n+1))
done
echo "unpack-aars: $n AAR(s) (re)extracted from $src; $(ls "$src"/*.aar 2>/dev/null | wc -l) in total"
