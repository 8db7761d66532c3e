/*
 * Inherits all behaviour from the AndroidX FileProvider and adds nothing of its own.
 */
package com.brinovex.youxuan.utils;

public class FileProvider extends androidx.core.content.FileProvider {

}
