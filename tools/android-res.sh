#!/usr/bin/env bash
# The resource step of the Maven build (antrun, generate-sources; dependency:copy-dependencies has put every
# AAR of the dependency closure in target/aar-files/ before it):
#  1. unzips each AAR to target/aar/<group>.<artifact>-<version>/ and its classes.jar (and libs/*.jar) into
#     target/classes, the first entry of every class path of the build;
#  2. merges the app's and the AARs' resources with aapt v1 into target/resources.ap_, which Robolectric loads;
#  3. keeps aapt's R classes of the libraries (target/generated-sources/aapt-r), except those the sources
#     hold themselves: each of those must give the ids aapt gave (res/values/public.xml pins them).
# usage: android-res.sh <target dir> <app res dir> <AndroidManifest.xml> <app package> <source root>
set -euo pipefail
target=$1 appres=$2 manifest=$3 apppkg=$4 src=$5
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar classes=$target/classes gen=$target/generated-sources/aapt-r scratch=$target/aapt-scratch
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "needs: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$gen" "$scratch" "$aars"; mkdir -p "$classes" "$gen" "$scratch" "$aars"

x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
for a in "$target"/aar-files/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$aars/$n"; x "$a" "$aars/$n"
done
rm -rf "$target/aar-files"   # copy-dependencies never deletes: a version dropped from the pom would stay

# Debian's framework-res.apk is API 29: resources for API 30+ name framework resources it lacks
find "$aars" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
# aapt2-era forms that aapt v1 refuses
find "$aars" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<id name=("[^"]*")[[:space:]]*\/>/<item type="id" name=\1\/>/g' \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e '/<attr name="android:lStar"\/>/d' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
find "$aars" -path '*/res/*/*.xml' -not -path '*/res/values*' -print0 | xargs -0 -r grep -lZ '"@id/' | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
macros=$target/aapt-macros.sed
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$aars"/*/res/values*/ 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$macros" || true
if [ -s "$macros" ]; then
  grep -rlZ '@macro/' "$aars"/*/res | xargs -0 -r sed -i -f "$macros" -f "$macros"
  find "$aars" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E '/<macro name=.*<\/macro>/d'
fi

res=() pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$classes"; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -f "$classes/META-INF/MANIFEST.MF"
# ExoPlayer's code and ours name com.google.android.exoplayer2.R, which no AAR's manifest gives
pkgs+=(com.google.android.exoplayer2)

# aapt v1 wants attr as type 1, R.java (aapt2's numbering) has anim there and attr at 4: aapt gets the two
# swapped in public.xml, and its output is swapped back
swap=(0x01 0x04)
rm -rf "$target/app-res"; cp -r "$appres" "$target/app-res"
python3 "$(dirname "$0")/swap-res-types.py" "${swap[@]}" "$target/app-res/values/public.xml"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" -S "$target/app-res" "${res[@]}" \
  --extra-packages "$extra" -F "$target/resources.ap_" -J "$scratch"
python3 "$(dirname "$0")/swap-res-types.py" "${swap[@]}" "$target/resources.ap_" $(find "$scratch" -name R.java)

# androidx.core reads R.styleable.ColorStateListItem_android_lStar: give it lStar's index
find "$scratch" -name R.java -print0 | xargs -0 -r sed -i -E \
  's/^([[:space:]]*)public static (final )?int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'

# R classes kept in the sources: every id they hold must be aapt's; aapt's copy is dropped
ids() { awk 'function num(v,  i,n) { if (v !~ /^0x/) return v+0; n=0
               for (i=3;i<=length(v);i++) n=n*16+index("0123456789abcdef",tolower(substr(v,i,1)))-1; return n }
             /class [A-Za-z_]+ *\{/ { for (i=1;i<=NF;i++) if ($i=="class") { c=$(i+1); sub(/\{.*/,"",c) } }
             /int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ { match($0,/int [A-Za-z0-9_]+/); n=substr($0,RSTART+4,RLENGTH-4);
               match($0,/= *(0x[0-9a-fA-F]+|[0-9]+)/); v=substr($0,RSTART,RLENGTH); sub(/= */,"",v);
               print c"."n, num(v) }' "$1" | sort; }
bad=""
for r in $(grep -rl --include=R.java '^public final class R' "$src"); do
  pkg=$(sed -n 's/^package \([^;]*\);/\1/p' "$r" | head -1)
  g=$scratch/${pkg//.//}/R.java
  [ -f "$g" ] || { bad+="$pkg: aapt wrote no R"$'\n'; continue; }
  b=$(comm -23 <(ids "$r") <(ids "$g")); [ -z "$b" ] || bad+="$pkg: $b"$'\n'
  rm "$g"
done
if [ -n "$bad" ]; then
  echo "ids of the R classes in the sources that aapt did not give (pin them in res/values/public.xml):" >&2
  echo "$bad" | head -60 >&2; exit 1
fi
cp -r "$scratch"/. "$gen"/
echo "aapt: $(( ${#res[@]} / 2 )) library res dirs, R for ${#pkgs[@]} library packages"
