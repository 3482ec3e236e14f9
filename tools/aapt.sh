#!/usr/bin/env bash
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r
RES=(); ASSETS=(); PKGS="${1:-}"
for f in $T/aar/*.aar; do
  d=${f%.aar}/
  if [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    # AAPT2-only syntax in AAR values -> AAPT1 syntax
    find "$d" -path '*/res/values*/*.xml' -print0 | xargs -0r sed -i -E \
      -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    # AAPT1 resolves ids in file order: turn forward references @id/x into @+id/x
    [ -d "$d"res ] && find "$d"res -name '*.xml' -not -path '*/values*' -print0 | xargs -0r sed -i 's#"@id/#"@+id/#g'
  fi
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] && RES+=(-S "${d}res")
  [ -d "$d"assets ] && ASSETS+=(-A "${d}assets")   # AAR assets (e.g. phone number metadata) go into the apk too
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  # R for the AAR's own package (its code uses it) unless its R.txt says it has no resources
  [ -n "$p" ] && { [ ! -f "$d"R.txt ] || [ -s "$d"R.txt ]; } && PKGS="$PKGS:$p"
done
# AAPT1 (Android 10) knows no 'navigation' resource type: compile graphs as xml resources
rm -rf $T/res && cp -r src/main/res $T/res
for n in $T/res/navigation*; do [ -d "$n" ] && mkdir -p "${n/navigation/xml}" && mv "$n"/* "${n/navigation/xml}/" && rmdir "$n"; done
find $T/res -name '*.xml' -not -path '*/values*' -print0 | xargs -0r sed -i -e 's#@navigation/#@xml/#g' -e 's#"@id/#"@+id/#g'
PKGS=$(tr ':' '\n' <<<"$PKGS" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S $T/res "${RES[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$PKGS" \
  $([ -d src/main/assets ] && echo -A src/main/assets) "${ASSETS[@]}" -F $T/resources.ap_
# ... and give every R class an R.navigation alias of those xml ids
NAV=$(ls src/main/res/navigation*/*.xml 2>/dev/null | xargs -rn1 basename | sed 's/\.xml$//' | sort -u || true)
if [ -n "$NAV" ]; then
  find $T/generated-sources/r -name R.java | while read -r r; do
    { sed '$d' "$r"; echo "    public static final class navigation {"
      awk '/class xml \{/{x=1;next} x&&/\}/{x=0} x' "$r" | grep -wFf <(echo "$NAV"); echo "    }"; echo "}"; } > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi
