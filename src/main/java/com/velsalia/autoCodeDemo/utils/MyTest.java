/*
 * Standalone main that builds a sample picture record as a JSON string and prints "end".
 */
package com.velsalia.autoCodeDemo.utils;

public class MyTest {
    public static void main(String[] args) {

        // A text block needs Java 15 or later; it keeps the JSON's line breaks and strips the
        // shared indentation, and because the closing quotes sit on the last line there is no
        // trailing newline.
        String picture = """
                {
                  "pictureId": 1,
                  "pictureUrl": "https://example.com/image.jpg",
                  "cameraId": 1001,
                  "cameraAlias": "Camera 1",
                  "installationPosition": "Mounting Position 1",
                  "latitude": 40.7128,
                  "longitude": -74.0060,
                  "taskId": 2001,
                  "taskName": "Task 1",
                  "photoType": 1,
                  "photoTime": "2024-01-06T13:30:00",
                  "photographer": "John Doe",
                  "description": "This is a picture of something."
                }""";
        System.out.println("end");

    }
}
