#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to
# target/aar/{compile,test}/*.aar.   Usage: android-prepare.sh BASEDIR TARGET EXTRA_PACKAGES [R2_PACKAGES]
#  1. unpacks each AAR to target/aar/SCOPE/NAME/
#  2. unzips its classes.jar and libs/*.jar into target/classes (test scope: target/test-classes),
#     since Maven puts no AAR on a class path
#  3. aapt: R.java with final ids for the manifest's package, EXTRA_PACKAGES (colon separated) and
#     every AAR that has an R (non-empty R.txt), into target/generated-sources/r; and the binary
#     resources + assets target/resources.ap_ that Robolectric loads (test_config.properties)
#  4. R2 (a copy of R named R2) for each of R2_PACKAGES (colon separated): library-module code binds
#     with @BindView(R2.id.x); butterknife-compiler turns that into R.id.x in the binding
set -eu
basedir=$1 target=$2 packages=$3 r2=${4:-}
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $fw ]; then
  echo "android-prepare.sh: run apt-get install aapt android-framework-res unzip" >&2; exit 1
fi
aar=$target/aar
# butterknife-compiler (the pom's proc-only execution) writes here afresh each build: no stale bindings
rm -rf "$target/generated-sources/butterknife"
for scope in compile test; do
  [ -d "$aar/$scope" ] || continue
  if [ $scope = compile ]; then out=$target/classes; else out=$target/test-classes; fi
  mkdir -p "$out"
  for f in "$aar/$scope"/*.aar; do
    d=${f%.aar}
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
  done
done
res="" seen=""
for d in "$aar"/compile/*/; do
  # androidx.appcompat 1.0.0's res is appcompat-v7 28.0.0's under other formats (aapt stops at those
  # attrs): its twin's res stands for it, its R still comes from the merged table
  case "$d" in */androidx.appcompat.appcompat/) twin=1 ;; *) twin=0 ;; esac
  if [ -d "${d}res" ] && [ $twin = 0 ]; then
    # aapt stops at an attr with enum/flag values defined in two -S folders ("already defined with
    # incompatible format"), even an equal one: pass each distinct res tree once (androidx.core
    # 1.0.0's equals support-compat 28.0.0's, and so on)
    sum=$(cd "${d}res" && find . -type f -exec md5sum {} + | LC_ALL=C sort | md5sum | cut -c1-32)
    case " $seen " in *" $sum "*) ;; *) seen="$seen $sum" res="$res -S ${d}res" ;; esac
  fi
  if [ -s "${d}R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)"
  fi
done
assets="" wide=""
if [ -d "$basedir/src/main/assets" ]; then
  assets="-A $basedir/src/main/assets"
  # aapt (v1) refuses asset file names outside printable ASCII (the code loads Chinese-named pages): it is told
  # to skip them, and jar adds them to the .ap_ afterwards
  wide=$(cd "$basedir/src/main" && find assets -type f | LC_ALL=C grep '[^ -~]' || true)
fi
ignore="!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~$(printf '%s\n' "$wide" | sed -n 's|.*/|:|p' | tr -d '\n')"
mkdir -p "$target/generated-sources/r"
# shellcheck disable=SC2086  # $res and $assets are lists of words
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" -I $fw \
  -S "$basedir/src/main/res" $res $assets --ignore-assets "$ignore" \
  --extra-packages "${packages#:}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# the manifest's own permissions give each package a Manifest.java: where the code holds its own, that one stays
(cd "$target/generated-sources/r" && find . -name Manifest.java) | while read -r m; do
  if [ -f "$basedir/src/main/java/$m" ]; then rm "$target/generated-sources/r/$m"; fi
done
if [ -n "$wide" ]; then (cd "$basedir/src/main" && printf '%s\n' "$wide" | tr '\n' '\0' | xargs -0 jar uf "$target/resources.ap_"); fi
for p in $(echo "$r2" | tr ':' ' '); do
  d=$target/generated-sources/r/$(echo "$p" | tr . /)
  sed 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
