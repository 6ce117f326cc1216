#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes on
# the class path, links all resources with Debian's aapt into R.java and a resource apk, and writes
# the file through which Robolectric finds them.  Usage: build/android.sh TARGET_DIR FRAMEWORK_RES
set -euo pipefail
target=$1 framework=$2
base=$(pwd)
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=() packages=(co.ke.longhorn.mbidhaa)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$target/aar/$name"
  if [[ ! -d $dir ]]; then
    unzip -qo "$aar" -d "$dir"
    # aapt 1 reads neither aapt2's <id name=".."/> nor a format= on a framework attr in a styleable.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g; s{<attr format="[^"]*"\s+(name="android:)}{<attr $1}g' {} + 2>/dev/null || true
  fi
  # androidx.test's AARs come with Robolectric: their classes belong on the test class path only.
  test=; [[ $name == monitor-* || $name == espresso-* ]] && test=1
  out="$target/classes"; [[ $test ]] && out="$target/test-classes"
  [[ -f $dir/classes.jar ]] && unzip -qqo "$dir/classes.jar" -d "$out"
  for jar in "$dir"/libs/*.jar; do [[ -f $jar ]] && unzip -qqo "$jar" -d "$out"; done
  [[ -d $dir/res && ! $test ]] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n $pkg && ! $test ]] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The main sources are compiled from a copy, less the files named in build/excluded-sources.txt
# (files that still wait for a missing piece; the list ends empty).
rm -rf "$target/main-java"; cp -r "$base/src/main/java" "$target/main-java"
while read -r file; do
  [[ -n $file && $file != \#* ]] && rm "$target/main-java/$file"
done < "$base/build/excluded-sources.txt"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=co.ke.eazybooks.customer
PROPS
