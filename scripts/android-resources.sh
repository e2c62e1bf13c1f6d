#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that Maven resolved, puts their classes on
# the class paths and compiles their resources with the app's own through Debian's aapt.
#   $1 target folder   $2 file listing the main AARs   $3 file listing the test-only AARs
#   $4 framework-res.apk   $5 the app's package
set -euo pipefail
target=$1 main_list=$2 test_list=$3 framework=$4 app_package=$5
aars=$target/aars
rm -rf "$aars" && mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1 AAR, $2 folder its classes go to
  local dir=$aars/$(basename "$1" .aar)
  mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  echo "$dir"
}

res_args=(-S src/main/res)
packages=()
for aar in $(tr ':' '\n' <"$main_list"); do
  dir=$(unpack "$aar" "$target/classes")
  [ -d "$dir/res" ] || continue
  # aapt 1 reads neither <id name=".."/> nor a format on an android: attribute inside a styleable
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in $(tr ':' '\n' <"$test_list"); do
  grep -qF "$aar" "$main_list" || unpack "$aar" "$target/test-classes" >/dev/null
done

extra=$(printf '%s\n' "${packages[@]}" com.instabug.library | sort -u | grep -vx "$app_package" | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
