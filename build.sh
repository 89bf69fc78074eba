#!/bin/sh
# Builds the app and runs its test.
set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
T=target
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$T
java -jar $T/ivy-2.5.2.jar -ivy ivy.xml -retrieve "$T/lib/[artifact]-[revision].[ext]" -types jar aar bundle
for a in $T/lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
# Debian's aapt2 crashes on these resources.
rm -rf $T/lib/core-splashscreen-*/res
for r in $T/lib/*/res $C/res src/main/res; do aapt2 compile --dir $r -o $T/$(echo $r | tr / _).zip; done
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/lib/*/AndroidManifest.xml | paste -sd:)
aapt2 link -o $T/res.apk -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A $C/assets -A src/main/assets --java $T/gen --custom-package com.getcapacitor.android --extra-packages $P $T/*.zip
CP=$(echo $T/lib/*.jar $T/lib/*/classes.jar | tr ' ' :)
javac -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
java -cp $T/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.welteren.jinke.MainActivityTest
