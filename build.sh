set -e
npm ci
mvn -q dependency:copy-dependencies
for a in androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.webkit:webkit:1.12.1 org.apache.cordova:framework:10.1.1
do mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=target/dependency; done
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res" P=
for f in target/dependency/*.aar; do
d=${f%.aar}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && S="$S -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/dependency/*/res/values/values.xml
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
-I target/dependency/android-all-*.jar $S -F target/app.ap_ -J target/r --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp "target/classes:target/dependency/*" $(find $C/java target/r -name *.java)
mvn test
