package com.belmelia.plugin.soslite.upload;

import com.belmelia.plugin.soslite.R;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.util.FileUtils;

import java.io.File;
import java.io.IOException;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;

public class SosUploader {

	public static String postData(String sid,String dataType,String dataContent) throws IOException {

		String result = "";

		HttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

		HttpPost httpPost = new HttpPost(AppContext.getContext().getString(R.string.action_soslite_upload_url));			
		
		MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create();
		multipartEntityBuilder.addPart("sid", new StringBody(sid, ContentType.TEXT_PLAIN));
		multipartEntityBuilder.addPart("datatype", new StringBody(dataType, ContentType.TEXT_PLAIN));
			
		if("0".equals(dataType)){			
			multipartEntityBuilder.addPart("datafiletext",new StringBody(dataContent, ContentType.create("text/plain", Consts.UTF_8)));			
		}else if("1".equals(dataType) || "2".equals(dataType)){				
			File file = new File(dataContent);				
			multipartEntityBuilder.addPart("datafile",new FileBody(file, ContentType.create("image/jpg", Consts.ISO_8859_1), file.getName()));
		}else if("3".equals(dataType)){				
			File file = new File(dataContent);				
			multipartEntityBuilder.addPart("datafile",new FileBody(file, ContentType.create("audio/amr", Consts.ISO_8859_1), file.getName()));
		}
	
		httpPost.setEntity(multipartEntityBuilder.build());			

		HttpResponse response = httpClient.execute(httpPost);
		HttpEntity entity = response.getEntity();
		if (response.getStatusLine().getStatusCode() == 200) {
			result = FileUtils.readStream(entity.getContent());				
		}
		if (entity != null) {
			entity.consumeContent();
		}
		httpClient.getConnectionManager().shutdown();			
		
		return result;
	}
}
