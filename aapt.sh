#!/usr/bin/env bash
# Unpacks each AAR, puts its classes on the class path (the build's classes folder) and links
# the app's resources with those of every unpacked AAR: R classes for the app and each
# library package, the resource apk and the settings that Robolectric reads.
# Usage: aapt.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1; framework=$2; base=$(cd "$(dirname "$0")" && pwd)
res=(); pkgs=()
for a in "$out"/aar/*.aar; do
  d=${a%.aar}; [ -d "$d" ] && continue
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (mkdir -p "$out/classes" && cd "$out/classes" && jar xf "$j")
  done
done
for d in "$out"/aar/*/; do
  if [ -d "$d/res" ]; then
    # This aapt rejects <id name="x"/> in values files.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$out/generated-sources/r" -F "$out/app.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/app.ap_
android_custom_package=com.garvetor.collectionapp
CFG
