#!/usr/bin/env bash
# Run by Maven (generate-sources) with the target folder and the framework-res.apk to link against.
# Unpacks the AARs that maven-dependency-plugin copied (main ones into target/classes, test-only
# ones into target/test-classes), then packs the app's and the libraries' resources and the assets
# with aapt into target/aapt/doug.apk, writes the libraries' R classes to generated-sources/r and
# points Robolectric at the apk through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
framework=$2
rm -rf "$target/aar/unpacked" "$target/aapt" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aapt" "$target/generated-sources/r"

res_args=()
packages=()
for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    [ "$scope" = test ] && [ -e "$target/aar/main/$name.aar" ] && continue
    dir=$target/aar/unpacked/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt v1 reads <id name=".."/> only as <item type="id" name=".."/>, and Debian's
      # framework-res (API 29) has no android:lStar, which only androidx.core's colour state list
      # inflater reads.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

# The tests host composables in ui-test's ComponentActivity, which Robolectric only starts when
# the packed manifest names it.
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" />\n    </application>#' \
  src/main/AndroidManifest.xml > "$target/aapt/AndroidManifest.xml"

aapt package -f -m --auto-add-overlay \
  -M "$target/aapt/AndroidManifest.xml" -I "$framework" \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/aapt/doug.apk"
[ -f "$target/aapt/doug.apk" ]
# The app's own R.java is checked in; its ids are pinned by res/values/public.xml.
rm "$target/generated-sources/r/com/jalvoza/doug/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/aapt/doug.apk
android_merged_manifest=$target/aapt/AndroidManifest.xml
android_custom_package=com.jalvoza.doug
EOF
