#!/usr/bin/env bash
# Quick compile check for work in progress: regenerates R with aapt and compiles every main source
# with javac into a throw-away folder, printing aapt's and javac's errors.
cd "$(dirname "$0")/.."
bash build/aapt.sh /usr/share/android-framework-res/framework-res.apk 2>&1 | grep -v '^warning\|Warning' | head -60
out=$(mktemp -d)
javac -nowarn -encoding UTF-8 -source 8 -target 8 -proc:none -Xmaxerrs 1000 \
    -cp "target/classes:$(cat target/cp.txt)" -d "$out" \
    $(find src/main/java stubs/java target/generated-sources/r -name '*.java' 2>/dev/null) 2>&1 | grep -v '^Note:\|^warning: \[options\]' | head -${1:-400}
rm -rf "$out"
