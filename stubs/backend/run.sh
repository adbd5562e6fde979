#!/bin/bash
# Starts the stand-in shop backend (stubs/java/backend) on 127.0.0.1: bash stubs/backend/run.sh [port]
# It needs only the JDK and fastjson (fetched by the Maven build into ~/.m2).
set -e
cd "$(dirname "$0")/../.."
FASTJSON="$HOME/.m2/repository/com/alibaba/fastjson/1.2.83/fastjson-1.2.83.jar"
[ -f "$FASTJSON" ] || mvn -q dependency:get -Dartifact=com.alibaba:fastjson:1.2.83
OUT=target/backend-classes
mkdir -p "$OUT"
javac -encoding UTF-8 -d "$OUT" -cp "$FASTJSON" stubs/java/backend/*.java
exec java -cp "$OUT:$FASTJSON" backend.Backend "${1:-8360}" stubs/backend/seed
