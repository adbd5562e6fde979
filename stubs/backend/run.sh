#!/bin/bash
# Starts the stand-in shop backend (stubs/java/backend) on 127.0.0.1: bash stubs/backend/run.sh [port]
# It needs only the JDK, fastjson and zxing core (Maven copies them into target/backend-lib).
set -e
cd "$(dirname "$0")/../.."
LIB=target/backend-lib
for jar in com.alibaba:fastjson:1.2.83 com.google.zxing:core:3.3.3; do
    IFS=: read -r group name version <<< "$jar"
    [ -f "$LIB/$name-$version.jar" ] || mvn -q dependency:copy -Dartifact="$jar" -DoutputDirectory="$LIB"
done
OUT=target/backend-classes
mkdir -p "$OUT"
javac -encoding UTF-8 -d "$OUT" -cp "$LIB/*" stubs/java/backend/*.java
exec java -cp "$OUT:$LIB/*" backend.Backend "${1:-8360}" stubs/backend/seed
