#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, and has aapt make R and the resource apk.
set -e
T=target
mkdir -p $T/generated-sources/r $T/classes/com/android/tools $T/test-classes
for a in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; mkdir -p $d; (cd $d && unzip -qo ../$(basename $a))
  out=$T/classes; case $a in $T/aar-test/*) out=$T/test-classes;; esac
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -x 'META-INF/*' -d $out
done
pk=""; S=""
for d in $T/aar/*/; do
  if [ -d $d/res ]; then
    # aapt 1 knows <item type="id"> but not the short <id> form of later tools
    grep -rl '<id name' $d/res | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    S="$S -S $d/res"
  fi
  pk="$pk:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S $([ -d src/main/assets ] && echo -A src/main/assets) --auto-add-overlay \
  --extra-packages ${pk#:} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.mivevia.photocollage\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/classes/com/android/tools/test_config.properties
