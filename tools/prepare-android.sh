#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources); there is no Android SDK here.
# Unpacks every AAR listed in target/aar-classpath.txt: its classes go to target/classes, its res/
# is compiled with aapt2. Then links the app's resources over them against Debian's framework-res,
# compiles the R classes of the app and of each library whose code reads its own R, and writes the
# test_config.properties through which Robolectric finds the resources and the manifest.
# Usage: prepare-android.sh <app package>
set -euo pipefail
app_package=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
work=$target/aar
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$work" "$gen"
mkdir -p "$work/compiled" "$gen" "$target/classes" "$target/assets" \
  "$target/test-classes/com/android/tools"

IFS=: read -ra aars < "$target/aar-classpath.txt" || true
resources=()
packages=()
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/compiled/$name.zip"
    # The class path lists the nearest dependencies first; the last -R wins, so link them last.
    resources=(-R "$work/compiled/$name.zip" "${resources[@]}")
  fi
  packages+=("$package")
done

# Only the library packages whose R some class reads get one.
read_r=$(grep -rhoa --include='*.class' '[a-z][A-Za-z0-9_/]*/R\$[a-z]' "$target/classes" | sed 's|/R\$.*||; s|/|.|g' | sort -u)
extra=()
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  if grep -qxF "$package" <<< "$read_r"; then
    extra+=("$package")
  fi
done

aapt2 compile --dir "$base/src/main/res" -o "$work/compiled/app.zip"
aapt2 link -o "$target/resources.ap_" -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$gen" --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  "${resources[@]}" -R "$work/compiled/app.zip"

javac -nowarn -encoding UTF-8 -d "$target/classes" $(find "$gen" -name R.java)

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=$app_package
EOF
