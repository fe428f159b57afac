#!/bin/bash
# Links the app's resources with those of every AAR (unpacked into target/aar): R for the app and each
# extra package, R2 copies for coreuiV2 and corecommon, target/resources.ap_ for Robolectric; and
# unzips each AAR's classes.jar into target/classes, as Maven puts no AAR on a class path.
set -e
cd "$(dirname "$0")/.."
T=target
G=$T/generated-sources/r
mkdir -p $T/classes $T/aar $G
res=()
pkgs=(com.fendadex.microid.coreuiV2 com.fendadex.microid.corecommon com.fendadex.microid.corebase)
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $T/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $G -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
for p in coreuiV2 corecommon; do
  sed 's/public final class R {/public final class R2 {/' $G/com/fendadex/microid/$p/R.java > $G/com/fendadex/microid/$p/R2.java
done
