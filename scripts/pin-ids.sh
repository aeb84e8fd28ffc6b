#!/bin/sh
# Before aapt runs, pin every resource that the res folders define to its id in the
# first commit's R.java (values/public.xml), and declare all of that R.java's ids (values/ids.xml), so the
# compiled R.java and the packed resources agree. Usage: pin-ids.sh R.java OUTDIR RESDIR...
set -e
R=$1; OUT=$2/values; shift 2
mkdir -p "$OUT"
list=$(awk '/public static final class/{t=$5} /public static final int/{split($5,a,"=");sub(";","",a[2]);print t, a[1], a[2]}' "$R")
{ echo '<resources>'
  echo "$list" | awk '$1=="id"{printf "  <item type=\"id\" name=\"%s\"/>\n",$2}'
  echo '</resources>'; } > "$OUT/ids.xml"
{ echo '<resources>'
  echo "$list" | while read t n id; do
    ok=0
    for d in "$@"; do
      case $t in
        id) ok=1;;
        string|color|style) grep -qsE "<$t name=\"$n\"" "$d"/values*/*.xml && ok=1;;
        array) grep -qsE "<[a-z-]*array name=\"$n\"" "$d"/values*/*.xml && ok=1;;
        *) ls "$d/$t"*/"$n".* >/dev/null 2>&1 && ok=1;;
      esac
    done
    if [ $ok = 1 ]; then echo "  <public type=\"$t\" name=\"$n\" id=\"$id\"/>"; fi
  done
  echo '</resources>'; } > "$OUT/public.xml"
