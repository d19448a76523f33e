#!/usr/bin/env bash
# Builds the war, starts it as mvn jetty:run does on port 8089 and checks each job with curl.
cd "$(dirname "$0")" && mvn -B -q package || exit 1
mvn -B -q jetty:run -Djetty.http.port=8089 > target/jetty.log 2>&1 &
trap "kill $!" EXIT
u=http://localhost:8089 p=0 f=0 logo='data:image/png;base64,bG9nbw=='
for i in {1..90}; do curl -sfo /dev/null $u/ && break; sleep 2; done
check() { if [[ "$2" == *"$3"* ]]; then p=$((p + 1)); else f=$((f + 1)); echo "FAIL $1: got '$2'"; fi; }
printf logo > target/logo.png; : > target/empty.png
check index "$(curl -s $u/)" 'uploadFile?browser=html5'
check uploadFile "$(curl -s -F file=@target/logo.png "$u/uploadFile?browser=html5")" "{\"logo\":\"$logo\"}"
check save "$(curl -s -d style=Light -d isChangeLogo=false $u/save)" '{"logo":null,"style":"Light"}'
check 'empty upload' "$(curl -s -o /dev/null -w '%{http_code}' -F file=@target/empty.png $u/uploadFile)" 400
check 'ie upload' "$(curl -s -o /dev/null -w '%{content_type}' -F file=@target/logo.png "$u/uploadFile?browser=ie")" text/html
check 'save logo' "$(curl -s -d isChangeLogo=true $u/save)" "{\"logo\":\"$logo\",\"style\":\"Light\"}"
check getResource "$(curl -s $u/getResource)" "{\"logo\":\"$logo\",\"style\":\"Light\"}"
check 'index logo' "$(curl -s $u/)" "<img src=\"$logo\""
echo "$p passed, $f failed"
[ $f = 0 ]
