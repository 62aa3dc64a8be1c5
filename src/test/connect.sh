#!/usr/bin/env bash
set -e
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/cp
: > target/out
{
    printf 'A\nA\nA joins\nB\n'
    for i in {1..30}; do grep -q 'B connected' target/out && break; sleep 1; done
    sleep 5
    echo A
} | java -cp "$(cat target/cp)" stubs/Proxy.java target > target/out
diff target/out - <<'TXT'
A connected
You must wait 5 seconds between server connection attempts.
You need to wait another 5s.
A connected
B connected
A connected
TXT
