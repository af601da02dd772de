/*
 * Stand-in for the native star engine, which draws the stars with OpenGL ES and is not rebuilt
 * here. Each entry point of GL2JNIView keeps what it is given and reports it through
 * android.util.Log (tag StarEngine), so that a run shows what the engine was given.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static int width, height, number, color;
static float tail, thick;
static long frames;

static void report(JNIEnv *env, const char *format, ...) {
    char text[64];
    va_list args;
    va_start(args, format);
    vsnprintf(text, sizeof text, format, args);
    va_end(args);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "StarEngine"),
                                (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_TurnOnStarEngine(JNIEnv *env, jclass cls, jint w, jint h) {
    width = w;
    height = h;
    frames = 0;
    report(env, "size=%dx%d", width, height);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_UpdateStarEngine(JNIEnv *env, jclass cls) {
    report(env, "frame=%ld", ++frames);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNINumber(JNIEnv *env, jclass cls, jint value) {
    number = value;
    report(env, "number=%d", number);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNITail(JNIEnv *env, jclass cls, jfloat value) {
    tail = value;
    report(env, "tail=%f", tail);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNIThick(JNIEnv *env, jclass cls, jfloat value) {
    thick = value;
    report(env, "thick=%f", thick);
}

JNIEXPORT void JNICALL Java_com_jaltevo_atomus_GL2JNIView_JNIColor(JNIEnv *env, jclass cls, jint value) {
    color = value;
    report(env, "color=%d", color);
}
