#!/usr/bin/env bash
# Starts the stub back end and portal (stubs/FleetStub.java) on 127.0.0.1, then the app under
# Robolectric with its server addresses pointed at the stub (example/StartExample), prints the
# screen, and stops the stub. Optional arguments: a username and password to log in with.
# Usage: tools/start.sh [username password]
set -euo pipefail
cd "$(dirname "$0")/.."
port=${STUB_PORT:-8765}
mkdir -p target
java stubs/FleetStub.java "$port" stubs/users.txt > target/stub.log 2>&1 &
stub=$!
trap 'kill $stub' EXIT
for _ in $(seq 100); do
  (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
  sleep 0.2
done
mvn -B -ntp -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstub.url="http://127.0.0.1:$port" ${1:+-Dlogin.user="$1"} ${2:+-Dlogin.password="$2"}
