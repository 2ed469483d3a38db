#!/bin/bash
# Makes the certificate of the stand-in for the app's servers (stubs/host/.../ServerStandIn), not the servers' own:
# target/standin/server.p12 (its key and self-signed certificate, RSA 2048, SAN = every name in stubs/host/hosts plus
# localhost and 127.0.0.1) and target/standin/truststore.p12 (that certificate alone), both PKCS12 with password changeit.
# The test JVM trusts the second (-Djavax.net.ssl.trustStore in the pom). Run at generate-test-resources:
#   bash build/standin-tls.sh <path to keytool>
# Skipped while both files are newer than the hosts file.
set -euo pipefail
keytool="${1:-keytool}"
base="$(cd "$(dirname "$0")/.." && pwd)"
hosts="$base/stubs/host/hosts"
out="$base/target/standin"

if [ -f "$out/server.p12" ] && [ -f "$out/truststore.p12" ] \
        && [ "$out/server.p12" -nt "$hosts" ] && [ "$out/truststore.p12" -nt "$hosts" ]; then
    exit 0
fi

san="$(sed 's/#.*//' "$hosts" | awk '{for (i = 2; i <= NF; i++) print $i} END {print "localhost"}' \
    | sort -u | sed 's/^/dns:/' | paste -sd, -),ip:127.0.0.1"

mkdir -p "$out"
rm -f "$out/server.p12" "$out/truststore.p12" "$out/server.crt"
"$keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=standin" -ext "SAN=$san" \
    -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
"$keytool" -exportcert -rfc -alias standin -file "$out/server.crt" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit
"$keytool" -importcert -noprompt -alias standin -file "$out/server.crt" \
    -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit
echo "standin-tls: $out/server.p12 and truststore.p12 for $san"
