#!/usr/bin/env bash
# Run in libs/target: extracts each AAR (classes into classes/, res and manifest into aars/<name>/),
# and lists the res folders and manifest packages that aapt needs.
set -euo pipefail
[ -f aars.done ] && [ aars.done -nt aar-files ] && exit 0
rm -rf aars && mkdir -p aars classes
: > aar-res-dirs.txt
: > aar-packages.txt
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="aars/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../../$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then (cd classes && jar xf "../$j"); fi
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects <id name="x"/>
    { grep -rlE '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    echo "$PWD/$dir/res" >> aar-res-dirs.txt
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> aar-packages.txt
done
touch aars.done
