#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for.  $1 = ${project.build.directory}
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aars/{main,test}/*.aar.
#  a. target/tools/kotlin-parcelize-compiler-unshaded.jar (tools/Unshade.java), for kotlinc -Xplugin
#  0. each X.aar -> target/aars/{main,test}/X/
#  1. each AAR's classes.jar (+ libs/*.jar) -> target/classes (test-scope AARs -> target/test-classes)
#  2. aapt (v1, Debian) links app res + all AAR res against framework-res.apk (API 29):
#     -> target/generated-sources/r/**/R.java (app + one R per library package), target/resources.ap_
#     (aapt gets target/test-manifest/AndroidManifest.xml = the app manifest + androidx.activity.ComponentActivity)
#  3. target/test-classes/com/android/tools/test_config.properties, which Robolectric reads to find them.
set -euo pipefail
shopt -s nullglob
T=$(realpath "$1"); B=$(dirname "$T")
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$B/src/main/AndroidManifest.xml
# start the class dirs afresh each build: kapt sees target/classes, and Hilt skips its root component
# when it finds last build's compiled Hilt classes there
rm -rf "$T/classes" "$T/test-classes" "$T/kotlin-classes" "$T/kotlin-test-classes" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
rm -rf "$T/aapt"; mkdir -p "$T/aapt/res"

# kotlin-parcelize-compiler is built for kotlin-compiler-embeddable (com.intellij relocated); kotlin-maven-plugin runs
# the plain kotlin-compiler: un-relocate it (else any parcelize diagnostic dies with NoClassDefFoundError PsiElement)
for j in "$T"/tools/kotlin-parcelize-compiler-*.jar; do
  case "$j" in *-unshaded.jar) ;; *) java "$B/tools/Unshade.java" "$j" "$T/tools/kotlin-parcelize-compiler-unshaded.jar" ;; esac
done

for a in "$T"/aars/*/*.aar; do rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done

for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for d in "$T/aars/$kind"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  done
done

S=(-S "$B/src/main/res"); pk=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for d in "$T/aars/main"/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aapt/res/$n"; S+=(-S "$T/aapt/res/$n"); pk+=("$p")
  elif [ -s "$d/R.txt" ]; then pk+=("$p"); fi
done
# aapt v1 only knows the API 29 framework: drop the API 31 attribute android:lStar (androidx.core color state lists);
# and it lacks aapt2's <id name="x"/> shorthand: rewrite it to <item name="x" type="id"/>.
grep -rlZ 'android:lStar' "$T/aapt/res" | xargs -0 -r sed -i -e '/<attr name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//g'
# core-splashscreen's values-v31 styles name API 31 platform attributes (android:windowSplashScreen*): drop those files,
# so the splash screen takes its pre-31 path.
grep -rlZ 'android:windowSplashScreen' "$T/aapt/res" | xargs -0 -r rm -f
grep -rlZ '<id name=' "$T/aapt/res" | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
extra=$(printf '%s\n' "${pk[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd:)
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")
# test manifest (Robolectric reads the binary manifest inside resources.ap_, so aapt gets this one) = app manifest + the activity that ui-test-manifest would merge in (createAndroidComposeRule<ComponentActivity>)
TEST_MANIFEST=$T/test-manifest/AndroidManifest.xml; mkdir -p "$T/test-manifest"
sed 's#</application>#  <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n  </application>#' "$MANIFEST" > "$TEST_MANIFEST"

aapt package -f -m --auto-add-overlay --non-constant-id -M "$TEST_MANIFEST" "${S[@]}" "${A[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$TEST_MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
