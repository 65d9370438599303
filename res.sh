#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar-files, puts their
# classes on the class path (target/classes), links the app's and every AAR's resources with Debian's aapt into
# R.java for the app and each AAR package, and tells Robolectric where the linked resources are.
# An AAR is unpacked again only when it is newer than its stamp in target/classes/.aar (gone with the classes).
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/aar $T/classes/.aar $T/generated-sources/r $T/test-classes/com/android/tools
RES=() PKGS=
for a in $T/aar-files/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -d "$d" ] || [ ! "$T/classes/.aar/$n" -nt "$a" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$OLDPWD/$a")
    [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "$OLDPWD/$d/classes.jar") && rm -rf $T/classes/META-INF
    touch "$T/classes/.aar/$n"
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"):
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" --extra-packages "${PKGS%:}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
P=$PWD
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.lannevan.dyspd\n' "$P/$T/resources.ap_" "$P/src/main/AndroidManifest.xml" "$P/src/main/assets" > $T/test-classes/com/android/tools/test_config.properties
