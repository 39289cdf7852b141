#!/usr/bin/env bash
# Starts the program as a user would: the backend stand-in on this machine, then the app under
# Robolectric (launch.StartRun), printing each screen that opens and saving a PNG of the last one.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
java stubs/backend/BackendServer.java &
backend=$!
trap 'kill $backend' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false "$@"
