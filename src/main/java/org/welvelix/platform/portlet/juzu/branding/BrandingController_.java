/*
 * Exposes static dispatch factories for four methods of BrandingController, three in the resource
 * phase and one in the view phase, backed by handlers built once in the static initializer. Each
 * handler finds its target method by reflection and declares, position by position, which
 * arguments come from the request context and which come from named request parameters. The
 * dispatch factories pass only the request-parameter values, so their argument order must match
 * the handler's parameter declarations.
 */
package org.welvelix.platform.portlet.juzu.branding;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ContextualParameter;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.HttpContext;
import juzu.request.Phase;

import org.apache.commons.fileupload.FileItem;

public class BrandingController_ {
   /**
    * Used as the target class for every reflective method lookup and for the descriptor.
    */
   private static final Class<BrandingController> TYPE = BrandingController.class;
   private static final ControllerHandler<Phase.Resource> uploadFileHandler;
   private static final ControllerHandler<Phase.Resource> getResourceHandler;
   private static final ControllerHandler<Phase.Resource> saveHandler;
   private static final ControllerHandler<Phase.View> indexHandler;
   public static final ControllerDescriptor DESCRIPTOR;

   public BrandingController_() {
   }

   /**
    * The value is bound to the "browser" parameter, while the HttpContext and the uploaded
    * FileItem are contextual and supplied when the handler runs.
    */
   public static Phase.Resource.Dispatch uploadFile(String browser) {
      return Request.createResourceDispatch(uploadFileHandler, browser);
   }

   public static Phase.Resource.Dispatch getResource() {
      return Request.createResourceDispatch(getResourceHandler);
   }

   /**
    * Values go in declaration order, so style binds to "style" and isChangeLogo to "isChangeLogo";
    * swapping them would swap the bound values.
    */
   public static Phase.Resource.Dispatch save(String style, String isChangeLogo) {
      return Request.createResourceDispatch(saveHandler, new Object[]{style, isChangeLogo});
   }

   public static Phase.View.Dispatch index() {
      return Request.createViewDispatch(indexHandler);
   }

   static {
      // The Class array and the parameter list both follow the method's signature order, so a
      // reordered signature needs both lists changed.
      uploadFileHandler = new ControllerHandler("BrandingController.uploadFile", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "uploadFile", new Class[]{HttpContext.class, FileItem.class, String.class}), Arrays.asList(new ControlParameter[]{new ContextualParameter("httpContext", HttpContext.class), new ContextualParameter("file", FileItem.class), new PhaseParameter("browser", String.class, String.class, Cardinality.SINGLE, null)}));
      getResourceHandler = new ControllerHandler("BrandingController.getResource", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getResource", new Class[]{HttpContext.class}), Arrays.asList(new ControlParameter[]{new ContextualParameter("httpContext", HttpContext.class)}));
      // Unlike the other handlers, the HttpContext comes last here, after the two string
      // parameters.
      saveHandler = new ControllerHandler("BrandingController.save", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "save", new Class[]{String.class, String.class, HttpContext.class}), Arrays.asList(new ControlParameter[]{new PhaseParameter("style", String.class, String.class, Cardinality.SINGLE, null), new PhaseParameter("isChangeLogo", String.class, String.class, Cardinality.SINGLE, null), new ContextualParameter("httpContext", HttpContext.class)}));
      indexHandler = new ControllerHandler("BrandingController.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index", new Class[]{HttpContext.class}), Arrays.asList(new ControlParameter[]{new ContextualParameter("httpContext", HttpContext.class)}));
      // The descriptor groups all four handlers under TYPE.
      DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.asList(new ControllerHandler[]{uploadFileHandler, getResourceHandler, saveHandler, indexHandler}));
   }
}
