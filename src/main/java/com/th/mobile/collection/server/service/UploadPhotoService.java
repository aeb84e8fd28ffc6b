/*
 * Declares a photo upload taking the photo bh and Base64 image text; it may throw.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface UploadPhotoService {
    ServiceResponse upload(String photoBh ,String base64Photo) throws Exception;
}
