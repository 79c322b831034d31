#!/usr/bin/env bash
# Android part of the build (run by Maven in generate-sources): unpacks each AAR of target/aars,
# puts its classes into target/classes, and links src/main/res with the AARs' res/ through aapt into
# R classes with final ids (target/generated-sources/r) and the binary resources (target/app.ap_)
# that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
target="$1"
framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    # this aapt knows ids only as <item type="id">
    if [ -d "$dir/res/values" ]; then
      sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' "$dir"/res/values/*.xml
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -s "$dir/R.txt" ]; then
    package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    packages+=("$package")
    # the old support libraries (bga-refreshlayout's) repeat androidx's resources: their R comes
    # from androidx's res
    if [[ "$package" != android.support.* && "$package" != android.arch.* ]] \
        && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
  fi
done

# One R for the app: the sources import it under the app's package and these two names.
extra="NewCloudApp.jiuwei205518:com.yy.chat"
for p in "${packages[@]}"; do extra="$extra:$p"; done

aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.obnolia.ja79ds
PROPS
