#!/usr/bin/env bash
# usage: tools/flatdeps.sh deps.txt > flat.xml   (deps.txt: g:a:v per line, # comments); paste flat.xml into <dependencies>
set -euo pipefail
IN=$1; W=target/flatdeps; mkdir -p $W
M2=${M2:-$HOME/.m2/repository}
dep() { printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>\n' "$@"; }
fixed=$(grep -vE '^\s*(#|$)' "$IN" | awk -F: '{print $1":"$2" "$3}')   # versions given in deps.txt always win
pins=$(while read -r ga v; do for t in jar aar pom; do dep "${ga%%:*}" "${ga#*:}" "$v" $t; done; done <<<"$fixed"); prev=""
for round in 1 2 3 4 5 6; do
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
    echo "<dependencyManagement><dependencies>$pins</dependencies></dependencyManagement><dependencies>"
    grep -vE '^\s*(#|$)' "$IN" | while IFS=: read -r g a v; do dep "$g" "$a" "$v" pom; done
    echo '</dependencies></project>'; } > $W/pom.xml
  mvn -q -B -f $W/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree -Dverbose -DoutputFile=tree.txt >&2
  # every requested g:a:version (incl. omitted and "managed from" ones); '-' -> '~' so sort -V puts 1.0.0-rc01 < 1.0.0
  sed -nE 's/.*[ (]([A-Za-z0-9_.-]+):([A-Za-z0-9_.-]+):(jar|aar|pom):([^: )]+)(:[a-z]+)?(.*managed from ([^;) ]+))?.*/\1:\2 \4\n\1:\2 \7/p' $W/tree.txt \
    | awk 'NF==2 && $2 !~ /^[[(]/' | sed 's/-/~/' | sort -u | sort -k1,1 -k2,2V | awk '{m[$1]=$2} END{for(k in m) print k, m[k]}' | sed 's/~/-/' \
    | awk 'NR==FNR{f[$1]=$2; next} {print $1, ($1 in f ? f[$1] : $2)}' <(echo "$fixed") - | sort > $W/max.txt
  cur=$(md5sum < $W/max.txt)
  [ "$cur" = "$prev" ] && break; prev=$cur
  pins=$(while read -r ga v; do for t in jar aar pom; do dep "${ga%%:*}" "${ga#*:}" "$v" $t; done; done < $W/max.txt)
done
while read -r ga v; do
  g=${ga%%:*}; a=${ga#*:}; pom=$M2/${g//.//}/$a/$v/$a-$v.pom
  [ -f "$pom" ] || { echo "NOT SERVED (no POM): $g:$a:$v" >&2; continue; }
  t=$(sed -n 's:.*<packaging>\(.*\)</packaging>.*:\1:p' "$pom" | head -1)
  case $t in aar) ;; pom) continue ;; *) t=jar ;; esac      # pom-only artifacts carry no classes
  printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n' "$g" "$a" "$v" "$t"
done < $W/max.txt
