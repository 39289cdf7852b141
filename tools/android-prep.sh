#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  android-prep.sh <basedir> <build dir> <R package>
# Needs Debian packages: aapt android-framework-res unzip.
#  1. explodes every AAR that maven-dependency-plugin copied to <build>/aar/{main,test}:
#     classes.jar and libs/*.jar are unzipped into <build>/classes (main) or <build>/test-classes (test only);
#  2. runs aapt (Android 10's aapt 1, -I Debian's framework-res.apk = API 29) over the app's res plus every
#     main AAR's res as overlays: writes R.java for the app (custom package) and for every library package
#     (--extra-packages; library bytecode reads e.g. androidx.lifecycle.runtime.R$id at run time) and the
#     binary resource apk <build>/resources.ap_ (which also holds the compiled manifest);
#  3. writes Robolectric's com/android/tools/test_config.properties into <build>/test-classes.
set -euo pipefail
BASE=$1
OUT=$2
RPKG=$3
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-prep: $tool not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

EXPLODED=$OUT/aar-exploded
rm -rf "$EXPLODED"
mkdir -p "$EXPLODED" "$OUT/classes" "$OUT/test-classes"

res_args=(-S "$BASE/src/main/res")
extra_pkgs=()
for scope in main test; do
  dest=$OUT/classes
  [ "$scope" = test ] && dest=$OUT/test-classes
  for aar in "$OUT/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # an AAR exploded for main is already on the test classpath (target/classes)
    if [ "$scope" = test ] && [ -e "$OUT/aar/main/$name.aar" ]; then continue; fi
    x=$EXPLODED/$name
    mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    if [ "$scope" = main ]; then
      if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        # aapt 1 vs. newer AAR res: it has no <id name=".."/> shorthand, and its framework (API 29)
        # lacks android:lStar (API 31; androidx.core >= 1.7). A local attr named android_lStar keeps
        # the R.styleable field name (ColorStateListItem_android_lStar) that androidx.core reads.
        find "$x/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
        res_args+=(-S "$x/res")
      fi
      if [ -s "$x/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
        if [ -n "$pkg" ]; then extra_pkgs+=("$pkg"); fi
      fi
    fi
  done
done

RDIR=$OUT/generated-sources/r
rm -rf "$RDIR"
mkdir -p "$RDIR"
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors --custom-package "$RPKG")
if [ ${#extra_pkgs[@]} -gt 0 ]; then
  cmd+=(--extra-packages "$(IFS=:; echo "${extra_pkgs[*]}")")
fi
cmd+=(-M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$FRAMEWORK" -J "$RDIR" -F "$OUT/resources.ap_")
if ! "${cmd[@]}"; then
  echo "android-prep: aapt failed: ${cmd[*]}" >&2
  exit 1
fi

CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$RPKG
PROPS
