#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aars, puts their classes on the class
# path, and runs Debian's aapt over the app's and the libraries' resources. It makes every R class
# (target/generated-sources/r) and the resource APK that Robolectric loads (target/resources.ap_).
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/test-aar-classes"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r"

unpack_classes() { # aar dir, target dir
    for jar in "$1/classes.jar" "$1"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
}

resources=(-S src/main/res)
packages=()
for aar in "$T"/aars/main/*/*.aar; do
    dir="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$T/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 reads neither <id name=".."/>, a format on an android: attr in a
        # declare-styleable, nor a first use of an id written @id/.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        resources+=(-S "$dir/res")
        package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)
        # androidx.cardview.R is kept in the sources with its own ids.
        if [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
    fi
done

# AARs that only the tests bring (androidx.test) go to a folder of their own.
for aar in "$T"/aars/test/*/*.aar; do
    if [ ! -e "$T/aars/main/$(basename "$(dirname "$aar")")" ]; then
        dir="$T/aar-x/test-$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        unpack_classes "$dir" "$T/test-aar-classes"
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${resources[@]}" \
    -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$T/resources.ap_"
