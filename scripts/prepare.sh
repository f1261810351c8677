#!/usr/bin/env bash
# Build step (called by pom.xml at generate-sources): copies src/main/java less the pending list into
# target/build-src, runs Debian's aapt over src/main/res and the unpacked AARs' res (writing R for the app and
# each library package, and the resource APK Robolectric loads), writes BuildConfig and Robolectric's test config.
# $1: "pending" leaves out every file on pending.txt; "permanent" only those marked to stay out for good.
# $2: the back end's base URL (pom property backend.url). $3: the app module's build folder (out.dir).
set -euo pipefail
mode=${1:-pending}
backend=${2:-http://127.0.0.1:18089/}
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$root/target/aar
target=${3:-$root/target}
src=$target/build-src
gen=$target/generated-sources/android
testres=$target/generated-test-resources/android/com/android/tools
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$src" "$gen"
mkdir -p "$src" "$gen/app/galroro" "$testres"
cp -r "$root/src/main/java/." "$src/"
while read -r path reason; do
  case "$path" in ''|'#'*) continue ;; esac
  if [ "$mode" = pending ] || [ -n "$reason" ]; then
    rm -f "$src/${path#src/main/java/}"
  fi
done < "$root/pending.txt"

# This aapt rejects <id name="x"/> in values: rewrite it to <item type="id" name="x"/>.
res_args=(-S "$root/src/main/res")
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.ids-rewritten" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      touch "$dir/.ids-rewritten"
    fi
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # androidx.lifecycle.runtime.R is a first-commit file.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.lifecycle.runtime ]; then packages+=("$pkg"); fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$gen" --custom-package app.galroro --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$gen/app/galroro/BuildConfig.java" <<JAVA
package app.galroro;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.dealapp";
    public static final String BASE_URL = "$backend";
    public static final String BASE_URL_SECURED = "$backend";
}
JAVA

cat > "$testres/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=app.galroro
PROPS
