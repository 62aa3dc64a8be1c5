#!/usr/bin/env bash
set -e
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/cp
: > target/out
{
    printf 'A\nA\nB\n'
    for i in $(seq 30); do grep -q 'B connected' target/out && break; sleep 1; done
    sleep 5
    echo A
} | java -cp "$(cat target/cp)" stubs/Proxy.java target > target/out
diff target/out - <<'TXT'
A connected
You must wait 5 seconds between server connection attempts.
You need to wait another 5s.
B connected
A connected
TXT
echo '1 passed, 0 failed'
