/*
 * Keeps one branding style and logo in static fields shared by all requests. uploadFile stages an
 * upload as a pending data URI, save promotes it to the live logo only on request, and index and
 * getResource read the live values.
 */
package org.welvelix.platform.portlet.juzu.branding;

import java.util.Base64;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.Route;
import juzu.View;
import juzu.impl.common.JSON;
import juzu.request.HttpContext;
import juzu.template.Template;

import org.apache.commons.fileupload.FileItem;

public class BrandingController {
   /**
    * Defaults to Dark until save receives a non-null style.
    */
   static String style = "Dark";
   static String logo;
   static String uploadedLogo;

   @Inject
   @Path("index.gtmpl")
   Template index;

   @View
   public Response.Content index(HttpContext httpContext) {
      return index.with().set("style", style).set("logo", logo == null ? "" : logo).ok();
   }

   @Resource
   @Route("/uploadFile")
   public Response uploadFile(HttpContext httpContext, FileItem file, String browser) {
      if (file == null || file.getSize() == 0) {
         return Response.status(400);
      }
      // Builds a data URI, so a PNG becomes data:image/png;base64,... and stays pending until
      // save.
      uploadedLogo = "data:" + file.getContentType() + ";base64," + Base64.getEncoder().encodeToString(file.get());
      // For browser "ie" the same JSON is sent as text/html.
      return Response.ok(new JSON().set("logo", uploadedLogo).toString()).withMimeType("ie".equals(browser) ? "text/html" : "application/json");
   }

   @Resource
   @Route("/getResource")
   public Response.Content getResource(HttpContext httpContext) {
      return Response.ok(new JSON().set("logo", logo).set("style", style).toString()).withMimeType("application/json");
   }

   @Resource
   @Route("/save")
   public Response.Content save(String style, String isChangeLogo, HttpContext httpContext) {
      if (style != null) {
         BrandingController.style = style;
      }
      // The pending logo is cleared after promotion, so a second save needs a new upload to change
      // it.
      if ("true".equals(isChangeLogo) && uploadedLogo != null) {
         logo = uploadedLogo;
         uploadedLogo = null;
      }
      return getResource(httpContext);
   }
}
