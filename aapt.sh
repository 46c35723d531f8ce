#!/usr/bin/env bash
# Makes R (into the parts folder, for the manifest's package, the app's packages and every AAR's package)
# and the resource package that Robolectric loads. Args: project dir, R output dir, .ap_ path, framework-res.apk.
set -euo pipefail
base=$1 out=$2 apk=$3 framework=$4
libs="$base/libs/target"
res=(-S "$base/src/main/res")
while read -r d; do res+=(-S "$d"); done < "$libs/aar-res-dirs.txt"
packages=$( (echo com.elteto; echo com.norsarex; echo kline; cat "$libs/aar-packages.txt") | sort -u | paste -sd: )
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$out"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  "${assets[@]}" -I "$framework" -J "$out" --extra-packages "$packages" -F "$apk"
