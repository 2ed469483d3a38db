#!/usr/bin/env bash
# Runs at generate-sources (pom.xml, exec-maven-plugin): unzips the AARs that dependency:copy fetched, puts their code on the
# class path (target/classes, target/test-classes), makes R and target/resources.ap_ with Debian's aapt v1, and the Java of
# src/main/aidl with Debian's aidl. Needs the Debian packages aapt, android-framework-res and aidl.
set -euo pipefail
PKG=$1
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Unzip each AAR once (target/aar/<main|test>/<name>/), its code into the class path, and apply aapt v1's fix-ups to its res/.
for kind in main test; do
  [ "$kind" = main ] && cp_dir=$T/classes || cp_dir=$T/test-classes
  mkdir -p "$cp_dir"
  for aar in $T/aar-files/$kind/*.aar; do
    name=$(basename "$aar" .aar); out=$T/aar/$kind/$name
    if [ ! -f "$out/.done" ] || [ ! -f "$cp_dir/.aar-$name" ]; then
      rm -rf "$out"; mkdir -p "$out"; unzip -q -o "$aar" -d "$out"
      for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$cp_dir" >/dev/null || [ $? -eq 11 ]; }
      done
      if [ -d "$out/res" ]; then
        # P5: <id name=".."/> in values; P6: format on android: attrs; P7: forward @id/ references.
        find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g; s#(<attr )format="[^"]*" ([^>]*name="android:)#\1\2#g' {} +
        find "$out/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
      fi
      touch "$out/.done" "$cp_dir/.aar-$name"
    fi
  done
done

# 2. The app's res/: aapt v1 has no navigation type, so navigation*/ becomes xml*/ (R.navigation is aliased below).
rm -rf $T/res-app; mkdir -p $T/res-app
if [ -d src/main/res ]; then
  for d in src/main/res/*/; do
    b=$(basename "$d"); mkdir -p "$T/res-app/${b/navigation/xml}"; cp -r "$d". "$T/res-app/${b/navigation/xml}/"
  done
  find $T/res-app -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
  find $T/res-app -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
fi

# 3. R for the app and for each library package whose code reads its R, and the binary resource apk Robolectric reads.
args=(-S $T/res-app)
for r in $T/aar/main/*/res; do [ -n "$(ls -A "$r" 2>/dev/null)" ] && args+=(-S "$r"); done
if [ ! -f $T/aar/extra-packages ]; then
  for jar in $T/aar/main/*/classes.jar; do unzip -p "$jar" '*.class' 2>/dev/null | grep -aoE '[a-zA-Z0-9_/]+/R\$[a-z]+' || true; done \
    | sed -E 's#/R\$[a-z]+$##; s#/#.#g' | sort -u | grep -vxe "$PKG" -e android | paste -sd: > $T/aar/extra-packages
fi
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -A src/main/assets "${args[@]}" --extra-packages "$(cat $T/aar/extra-packages)" \
  -J $T/generated-sources/r -F $T/resources.ap_

# 4. R.navigation: the same ids as the navigation graphs' R.xml entries.
R=$T/generated-sources/r/${PKG//.//}/R.java
if ls src/main/res/navigation*/*.xml >/dev/null 2>&1; then
  nav=$(for f in src/main/res/navigation*/*.xml; do n=$(basename "$f" .xml); echo "        public static final int $n = xml.$n;"; done | sort -u)
  python3 - "$R" "$nav" <<'PY'
import sys
p, nav = sys.argv[1], sys.argv[2]
s = open(p).read().rstrip()
assert s.endswith('}')
open(p, 'w').write(s[:-1] + '    public static final class navigation {\n' + nav + '\n    }\n}\n')
PY
fi

# 5. The binder interfaces.
rm -rf $T/generated-sources/aidl; mkdir -p $T/generated-sources/aidl
if [ -d src/main/aidl ]; then
  find src/main/aidl -name '*.aidl' | while read -r f; do
    grep -qE '^\s*(parcelable)\b' "$f" || aidl -Isrc/main/aidl -o$T/generated-sources/aidl "$f"
  done
fi
