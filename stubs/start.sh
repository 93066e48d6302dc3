#!/usr/bin/env bash
# The start command: builds the app, starts the stub server (unless one is up) and runs the home
# screen under Robolectric (stubs/host/.../StartApp.java), which prints it and saves a picture.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
