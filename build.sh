#!/bin/sh -e
# The Android Gradle plugin's part (aapt, javac), then MainActivityTest on Robolectric.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen target/aar
S="-S src/main/res -S $cap/res" P=
for a in target/deps/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -I target/deps/android-all-*.jar -M src/main/AndroidManifest.xml $S \
  -A src/main/assets -A $cap/assets -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=target/classes:src/test/resources:$(ls target/deps/*.jar | tr '\n' :)
javac -d target/classes -cp $CP $(find src/main/java src/test/java $cap/java target/gen -name '*.java')
java -cp $CP org.junit.runner.JUnitCore com.zentato.interviewprep.MainActivityTest
