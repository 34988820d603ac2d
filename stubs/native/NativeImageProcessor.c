/* Stand-in for the photo filters library's native pixel operations (JNI), for
 * com.zomato.photofilters.imageprocessors.NativeImageProcessor. Pixels are ARGB ints, changed in place. */
#include <jni.h>

#define NATIVE(name) JNIEXPORT void JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_##name

static int clamp(float value) {
    return value < 0 ? 0 : value > 255 ? 255 : (int) (value + 0.5f);
}

static jint pack(jint pixel, float r, float g, float b) {
    return (pixel & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
}

#define R(p) (((p) >> 16) & 0xff)
#define G(p) (((p) >> 8) & 0xff)
#define B(p) ((p) & 0xff)

/* Runs BODY over every pixel p of the array, which BODY replaces with a new value. */
#define EACH_PIXEL(BODY) \
    jsize n = (*env)->GetArrayLength(env, array); \
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL); \
    for (jsize i = 0; i < n; i++) { jint p = pixels[i]; BODY; } \
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);

NATIVE(doBrightness)(JNIEnv *env, jclass cls, jintArray array, jint value) {
    EACH_PIXEL(pixels[i] = pack(p, R(p) + value, G(p) + value, B(p) + value))
}

NATIVE(doContrast)(JNIEnv *env, jclass cls, jintArray array, jfloat factor) {
    EACH_PIXEL(pixels[i] = pack(p, (R(p) - 128) * factor + 128, (G(p) - 128) * factor + 128, (B(p) - 128) * factor + 128))
}

NATIVE(doSaturation)(JNIEnv *env, jclass cls, jintArray array, jfloat level) {
    float keep = level < -1 ? 0 : 1 + level;
    EACH_PIXEL(float grey = 0.299f * R(p) + 0.587f * G(p) + 0.114f * B(p);
               pixels[i] = pack(p, grey + (R(p) - grey) * keep, grey + (G(p) - grey) * keep, grey + (B(p) - grey) * keep))
}

NATIVE(doColorOverlay)(JNIEnv *env, jclass cls, jintArray array, jint depth, jfloat red, jfloat green, jfloat blue) {
    EACH_PIXEL(pixels[i] = pack(p, R(p) + depth * red, G(p) + depth * green, B(p) + depth * blue))
}

NATIVE(applyCurves)(JNIEnv *env, jclass cls, jintArray array, jintArray rgbTable, jintArray redTable,
                    jintArray greenTable, jintArray blueTable) {
    jint *rgb = (*env)->GetIntArrayElements(env, rgbTable, NULL);
    jint *red = (*env)->GetIntArrayElements(env, redTable, NULL);
    jint *green = (*env)->GetIntArrayElements(env, greenTable, NULL);
    jint *blue = (*env)->GetIntArrayElements(env, blueTable, NULL);
    EACH_PIXEL(pixels[i] = pack(p, red[rgb[R(p)]], green[rgb[G(p)]], blue[rgb[B(p)]]))
    (*env)->ReleaseIntArrayElements(env, rgbTable, rgb, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, redTable, red, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, greenTable, green, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, blueTable, blue, JNI_ABORT);
}

NATIVE(doVignette)(JNIEnv *env, jclass cls, jintArray array, jint width, jint height, jint alpha) {
    float cx = (width - 1) / 2.0f, cy = (height - 1) / 2.0f, corner = cx * cx + cy * cy;
    EACH_PIXEL(float dx = i % width - cx; float dy = i / width - cy;
               float keep = corner > 0 ? 1 - alpha / 255.0f * (dx * dx + dy * dy) / corner : 1;
               pixels[i] = pack(p, R(p) * keep, G(p) * keep, B(p) * keep))
}
