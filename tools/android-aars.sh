#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Inputs : $2/aar/main/*.aar and $2/aar/test/*.aar (copied there by maven-dependency-plugin)
# Outputs: $2/aar/exploded/<aar>/...         unpacked AARs
#          $2/classes/                       classes.jar + libs/*.jar of main-scope AARs
#          $2/test-classes/                  classes.jar + libs/*.jar of test-scope AARs
#          $2/generated-sources/aapt/        R.java for the app and every AAR that has res/
#          $2/resources.ap_                  aapt resource apk (resources.arsc, compiled xml, assets)
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

EXPLODED=$OUT/aar/exploded
GEN=$OUT/generated-sources/aapt
APK=$OUT/resources.ap_
rm -rf "$EXPLODED" "$GEN" "$APK"
mkdir -p "$EXPLODED" "$GEN" "$OUT/classes" "$OUT/test-classes"

res_args=(-S "$BASE/src/main/res")
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
packages=()

explode() { # $1 = aar file, $2 = class output dir
  local aar=$1 classes=$2 name dir pkg
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
  if [ -n "$(find "$dir/res" -type f 2>/dev/null | head -1)" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
  if [ -n "$(find "$dir/assets" -type f 2>/dev/null | head -1)" ]; then
    asset_args+=(-A "$dir/assets")
  fi
}

shopt -s nullglob
for aar in "$OUT"/aar/main/*.aar; do explode "$aar" "$OUT/classes"; done
for aar in "$OUT"/aar/test/*.aar; do explode "$aar" "$OUT/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" -0 webp \
  -J "$GEN" --extra-packages "$extra" \
  -F "$APK"
