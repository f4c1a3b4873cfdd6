#!/usr/bin/env bash
# Called by Maven (generate-sources): makes the served AARs usable and builds the app's resources.
#  - each AAR's classes.jar goes into target/classes (test-only AARs into target/test-aar-classes);
#  - aapt links src/main/res with every AAR's res/ against Debian's framework-res.apk, writing R for
#    the app and the AAR packages and target/resources.ap_ for Robolectric;
#  - test_config.properties tells Robolectric where the resources and the manifest are;
#  - the Airtable stand-in's keystore and a hosts file map api.airtable.com to this machine.
set -euo pipefail
base=$1
target=$base/target
password=$2
app_package=com.calsanix.abhishekco858.UPSC_MAG

unpack_classes() { # aar-folder classes-folder
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        if unzip -l "$aar" classes.jar > /dev/null 2>&1; then
            unzip -q -o -p "$aar" classes.jar > "$target/aar-classes.jar"
            unzip -q -o "$target/aar-classes.jar" -d "$2"
        fi
    done
    rm -f "$target/aar-classes.jar"
}
unpack_classes "$target/aars" "$target/classes"
unpack_classes "$target/test-aars" "$target/test-aar-classes"

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    if unzip -l "$aar" 'res/*' > /dev/null 2>&1; then
        rm -rf "$target/aar-res/$name" && mkdir -p "$target/aar-res/$name"
        unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$target/aar-res/$name"
        res_args+=(-S "$target/aar-res/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aar-res/$name/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_package
EOF

if [ ! -f "$target/airtable-stub.p12" ]; then
    keytool -genkeypair -alias airtable -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=api.airtable.com -ext SAN=dns:api.airtable.com -storetype PKCS12 \
        -keystore "$target/airtable-stub.p12" -storepass "$password" -keypass "$password" > /dev/null 2>&1
fi
echo "127.0.0.1 api.airtable.com" > "$target/hosts"
