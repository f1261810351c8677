#!/usr/bin/env bash
# Starts the stand-in for the app's REST back end (stubs/backend, see BackendServer.java) on
# 127.0.0.1. Usage: bash stubs/backend/run.sh [PORT]   (default: the port of pom.xml's backend.url)
set -euo pipefail
root="$(cd "$(dirname "$0")/../.." && pwd)"
gson="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar}"
[ -f "$gson" ] || mvn -q dependency:get -Dtransitive=false -Dartifact=com.google.code.gson:gson:2.10.1
url="$(sed -n 's:.*<backend.url>\(.*\)</backend.url>.*:\1:p' "$root/pom.xml" | head -1)"
out="$root/target/backend-stand-in"
mkdir -p "$out"
javac --release 17 -nowarn -d "$out" -cp "$gson" "$root"/stubs/backend/*.java
cd "$root"
exec java -Dbackend.url="${url:-http://127.0.0.1:18089/}" -cp "$out:$gson" backend.BackendServer "$@"
