#!/usr/bin/env bash
# Compile Android resources with Debian's aapt: R.java for the app and for every AAR package
# (ids shared, non-final), a resources apk for Robolectric, and Robolectric's test_config.properties.
# Usage: tools/aapt.sh <basedir> <build dir> <file with the test class path, ':'-separated>
set -euo pipefail
base=$1; build=$2; cpfile=$3
fw=/usr/share/android-framework-res/framework-res.apk
gen=$build/generated-sources/r; resdir=$build/aar-res
rm -rf "$gen" "$resdir"; mkdir -p "$gen" "$resdir" "$build/test-classes/com/android/tools"
args=(); pkgs=()
i=0
for jar in $(tr ':' '\n' < "$cpfile" | grep -- '-aar/classes\.jar$' | sort -u); do
  d=${jar%/classes.jar}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # Material components' resources need aapt2 (macros, forward ids); the app uses only its classes
  [ "$pkg" = com.google.android.material ] && continue
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ]; then
    i=$((i+1)); cp -r "$d/res" "$resdir/$i"
    # framework-res.apk is API 29: folders for API 30 and up name attributes it does not have
    find "$resdir/$i" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    # aapt (v1) meets aapt2-era AARs: drop API 31+ android:lStar, spell <id name=X/> as <item type="id">
    find "$resdir/$i" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -e '/android:lStar/d' \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
    # aapt (v1) knows neither <macro> (put each macro's value in place of @macro/NAME) nor a format on a
    # redeclared android: attribute
    find "$resdir/$i" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e \
      'my %m; while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } s/[ \t]*<macro name="[^"]+">[^<]*<\/macro>\n?//g;
       s/\@macro\/([\w.]+)/$m{$1}/g; s/(<attr) format="[^"]*"( name="android:)/$1$2/g'
    args+=(-S "$resdir/$i")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.elvemex.halal.mobile' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.elvemex.halal.mobile
PROPS
