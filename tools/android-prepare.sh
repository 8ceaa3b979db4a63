#!/usr/bin/env bash
# Explode AARs, put their classes on the class path, run aapt (v1) -> R.java + resource APK,
# and write the test_config.properties that Robolectric reads.
#
# Called by Maven (exec-maven-plugin, phase generate-sources) as:
#   android-prepare.sh <basedir> <build-dir> <app-package> <main-aars.txt> <test-aars.txt>
# main-aars.txt / test-aars.txt are written by maven-dependency-plugin:build-classpath
# (includeTypes=aar) and contain ':'-separated absolute paths, in Maven class path order
# (direct dependencies first) -> used as resource priority order for aapt.
set -euo pipefail

BASE=$1; T=$2; PKG=$3; MAIN_LIST=$4; TEST_LIST=$5
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# packages whose R class the project provides itself as source (never generate these)
SKIP_PACKAGES=${SKIP_R_PACKAGES:-com.android.databinding.library}

EXPL="$T/aar"                       # one dir per AAR
GEN="$T/generated-sources/r"        # R.java for app + libraries
AND="$T/android"                    # manifest copy, resource apk, assets
CLASSES="$T/classes"
TEST_CLASSES="$T/test-classes"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$EXPL" "$GEN" "$AND"
mkdir -p "$EXPL" "$GEN" "$AND/assets" "$CLASSES" "$TEST_CLASSES"

# explode <aar> <classes-dir>; sets EXPLODED to the exploded dir (no $(...): N must persist).
# Dir names get a running index: file names alone collide
# (android.arch.core:runtime-1.1.1.aar vs android.arch.lifecycle:runtime-1.1.1.aar).
N=0
explode() {
  local aar=$1 out=$2 d
  N=$((N + 1))
  d="$EXPL/$(printf '%02d' "$N")-$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # classes.jar (+ libs/*.jar) -> staging dir -> copied into the output dir, which Maven always puts
  # on the compile/test class path. META-INF only holds *.version files here: dropped.
  local j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$d/classes"
  done
  if [ -d "$d/classes" ]; then
    rm -rf "$d/classes/META-INF"
    cp -r "$d/classes/." "$out/"
  fi
  EXPLODED=$d
}

manifest_package() {  # package="..." of an AAR manifest (text XML)
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1
}

RES_ARGS=(-S "$BASE/src/main/res")
EXTRA=()
IFS=':' read -r -a MAIN_AARS <<< "$(cat "$MAIN_LIST" 2>/dev/null || true)"
for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] || continue
  explode "$aar" "$CLASSES"; d=$EXPLODED
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$AND/assets/"; fi
  p=$(manifest_package "$d/AndroidManifest.xml")
  if [ -n "$p" ] && [ "$p" != "$PKG" ] && [[ " ${SKIP_PACKAGES//,/ } " != *" $p "* ]] \
     && [[ " ${EXTRA[*]-} " != *" $p "* ]]; then
    EXTRA+=("$p")
  fi
done

# test-only AARs (androidx.test:monitor, espresso-idling-resource ...): classes only
IFS=':' read -r -a TEST_AARS <<< "$(cat "$TEST_LIST" 2>/dev/null || true)"
for aar in "${TEST_AARS[@]}"; do
  [ -n "$aar" ] || continue
  explode "$aar" "$TEST_CLASSES"
done

[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$AND/assets/"
cp "$BASE/src/main/AndroidManifest.xml" "$AND/AndroidManifest.xml"

EXTRA_JOINED=$(IFS=':'; echo "${EXTRA[*]-}")
echo "$EXTRA_JOINED" | tr ':' '\n' > "$AND/extra-packages.txt"

AAPT_CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$AND/AndroidManifest.xml"
  -I "$FRAMEWORK_RES"
  "${RES_ARGS[@]}"
  -A "$AND/assets"
  -J "$GEN"
  --custom-package "$PKG"
  --extra-packages "$EXTRA_JOINED"
  -F "$AND/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" > "$AND/aapt-command.txt"; echo >> "$AND/aapt-command.txt"
"${AAPT_CMD[@]}"

# Robolectric (binary resources mode) reads com/android/tools/test_config.properties from the class path
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$AND/AndroidManifest.xml
android_merged_assets=$AND/assets
android_resource_apk=$AND/resources.ap_
android_custom_package=$PKG
EOF
echo "android-prepare: ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs, R for $PKG + ${#EXTRA[@]} library packages"
