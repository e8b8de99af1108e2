#!/usr/bin/env bash
# Links the SDK's resources with every library's (unpacked by ../libs) through Debian's aapt:
# writes R.java for the SDK and each library package, and the resources apk Robolectric reads.
# Usage: aapt.sh <project root> <build directory>
set -euo pipefail
root=$1 out=$2
aars=$out/libs/aar res=$out/library-res gen=$out/generated-sources/r
rm -rf "$res" "$gen"
mkdir -p "$res" "$gen"
args=() packages=()
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -d "$dir/res" ] || continue
    cp -r "$dir/res" "$res/$name"
    # Three forms that this aapt (10.0.0) does not take from newer library files.
    find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    args+=(-S "$res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.pridabex.paytalk.sdk$' | sort -u | paste -sd:)
sdk_res=()
[ -d "$root/src/main/res" ] && sdk_res=(-S "$root/src/main/res")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$root/src/main/AndroidManifest.xml" "${sdk_res[@]}" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"
