/*
 * Stand-in for the native star engine, which draws the stars with OpenGL ES and is not rebuilt
 * here. Each entry point of GL2JNIView keeps what it is given and reports it through
 * android.util.Log (tag StarEngine), so that a run shows what the engine was given.
 */
#include <jni.h>
#include <stdio.h>

static int width, height, number, color;
static float tail, thick;
static long frames;

static void report(JNIEnv *env, const char *text) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "StarEngine"),
                                (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_TurnOnStarEngine(JNIEnv *env, jclass cls, jint w, jint h) {
    char text[64];
    width = w;
    height = h;
    frames = 0;
    snprintf(text, sizeof text, "size=%dx%d", width, height);
    report(env, text);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_UpdateStarEngine(JNIEnv *env, jclass cls) {
    char text[64];
    snprintf(text, sizeof text, "frame=%ld", ++frames);
    report(env, text);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNINumber(JNIEnv *env, jclass cls, jint value) {
    char text[64];
    number = value;
    snprintf(text, sizeof text, "number=%d", number);
    report(env, text);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNITail(JNIEnv *env, jclass cls, jfloat value) {
    char text[64];
    tail = value;
    snprintf(text, sizeof text, "tail=%f", tail);
    report(env, text);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNIThick(JNIEnv *env, jclass cls, jfloat value) {
    char text[64];
    thick = value;
    snprintf(text, sizeof text, "thick=%f", thick);
    report(env, text);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNIColor(JNIEnv *env, jclass cls, jint value) {
    char text[64];
    color = value;
    snprintf(text, sizeof text, "color=%d", color);
    report(env, text);
}
