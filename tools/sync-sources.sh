#!/usr/bin/env bash
# sync-sources.sh LIST SRC_DIR OUT_DIR
#   Copies every .kt/.java file under SRC_DIR to OUT_DIR, except those the left-out LIST names.
#   LIST: one path per line, relative to SRC_DIR; a path ending in / leaves out the whole folder;
#   '#' starts a comment (the reason), blank lines are skipped.
#   OUT_DIR is rebuilt only when the list or a source changed since the last run.
set -euo pipefail
list=$(readlink -f "$1") src=$(readlink -f "$2") out=$3
mkdir -p "$out"; out=$(readlink -f "$out")
if [[ -f $out/.stamp && -z $(find "$list" "$src" "$0" -newer "$out/.stamp" -print -quit) ]]; then
  echo "sync-sources: up to date ($out)"; exit 0
fi
rm -rf "$out"; mkdir -p "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$list" > "$out/.left-out"
(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) |
  awk 'FILENAME == ARGV[1] { if ($0 ~ /\/$/) dirs[++n] = $0; else files[$0] = 1; next }
    ($0 in files) { next }
    { for (i = 1; i <= n; i++) if (substr($0, 1, length(dirs[i])) == dirs[i]) next; print }' "$out/.left-out" - > "$out/.files"
(cd "$src" && tr '\n' '\0' < "$out/.files" | xargs -0 -r cp --parents -t "$out")
touch "$out/.stamp"
echo "sync-sources: $(wc -l < "$out/.files") of $(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | wc -l) files -> $out"
