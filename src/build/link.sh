#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aars/{main,test}:
# unpacks each AAR, puts its classes on the class path, and links src/main/res with the
# libraries' res/ through Debian's aapt into target/resources.ap_, which Robolectric loads.
# R is generated for each library package; the app's own R is the hand-written R.java.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=$PWD/target
res=() packages=()
for kind in main test; do
    classes=$t/classes
    [ $kind = test ] && classes=$t/test-classes
    mkdir -p "$classes"
    for aar in "$t"/aars/$kind/*.aar; do
        [ -e "$aar" ] || continue
        d=$t/aar/$(basename "$aar" .aar)
        rm -rf "$d" && mkdir -p "$d"
        (cd "$d" && jar xf "$aar")
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
        done
        [ $kind = main ] || continue
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
        if [ -d "$d/res" ]; then
            # aapt 1 rejects four forms in these libraries; each is rewritten to one it reads.
            find "$d/res" -name '*.xml' -exec sed -i \
                -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' \
                -e 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' \
                -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
                -e 's#"@id/#"@+id/#g' {} +
            res+=(-S "$d/res")
        fi
    done
done
gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
rm "$gen"/com/pelsazo/dateonstatusbar/R.java
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.pelsazo.dateonstatusbar
EOF
