#!/usr/bin/env bash
# Copies src/main/java to the build's source folder, less the files named in tools/excluded-sources.txt
# (paths below src/main/java, one a line; # starts a comment). The list only shrinks.
# Usage: tools/sources.sh <basedir> <output folder>
set -euo pipefail
base=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
if [ -f "$base/tools/excluded-sources.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/tools/excluded-sources.txt" | while IFS= read -r f; do
    if [ -n "$f" ]; then rm -f "$out/$f"; fi
  done
fi
exit 0
