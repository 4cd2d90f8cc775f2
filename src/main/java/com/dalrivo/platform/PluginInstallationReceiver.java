/*
 * Drives plugin install and uninstall through broadcasts. Custom INSTALL/UNINSTALL actions carry
 * "plugin_id". An install finishes at once when the plugin has no dependency or the dependency is
 * already installed. Otherwise the dependency APK is queued for download over Wi-Fi, and the same
 * JSON is written to two cache files, "<downloadId>.dep" and "<packageName>.install". On
 * DOWNLOAD_COMPLETE the matching .dep file lets the package installer open the APK. On a new
 * PACKAGE_ADDED the .install file marks the plugin installed, and both files are deleted. Plugin
 * state changes run as runnables on a main-looper handler; the completed states are posted 1500 ms
 * late.
 */
package com.dalrivo.platform;

import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.action.ActionDependency;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.util.FileUtils;
import com.dalrivo.framework.util.PackageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 插件安装和卸载处理器
 * 接收广播，负责处理安装包下载未完成和未安装完成的各种状态
 */
public class PluginInstallationReceiver extends BroadcastReceiver {

	private static final LogWrapper logger = LoggerFactory
			.getLogger(PluginInstallationReceiver.class);

	/**
	 * Bound to the main looper, so status runnables run on the main thread, and delayed ones fire
	 * after onReceive has returned.
	 */
	private final Handler handler;

	/**
	 * 构造函数
	 */
	public PluginInstallationReceiver() {
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			String action = intent.getAction();
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
				this.handleDownloadComplete(context, intent);
			} else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
				// EXTRA_REPLACING is true when an existing package is being updated; only fresh
				// installs are handled.
				boolean isReplacing = intent.getBooleanExtra(
						Intent.EXTRA_REPLACING, false);
				if (!isReplacing) {
					// 安装完成
					Uri data = intent.getData();
					// For a package: URI, the scheme-specific part is the package name.
					String packageName = data.getSchemeSpecificPart();
					if (!TextUtils.isEmpty(packageName)) {
						File cacheDirectory = context.getCacheDir();
						// This name matches the marker that installPlugin writes under the
						// dependency's package name.
						File file = new File(cacheDirectory, packageName
								+ ".install");

						if (file.exists()) {
							File depFile = null;
							try {
								JSONObject json = new JSONObject(
										FileUtils.readFile(file));

								String pluginId = json.getString("plugin_id");
								// The download id rebuilds the .dep file name, so the finally
								// block removes both markers.
								long downloadId = json.getLong("download_id");

								depFile = new File(
										cacheDirectory,
										String.valueOf(downloadId) + ".dep");

								// If the plugin id does not load as a class, the catch skips the
								// finished notice. Both files are still deleted.
								Class.forName(pluginId);

								ActionRecord plugin = this
										.findPlugin(pluginId);
								this.notifyInstallFinished(plugin);
							} catch (Exception e) {
								logger.error(e);
							} finally {
								// 删除中间文件
								file.delete();
								if (depFile != null) {
									depFile.delete();
								}
							}
						} else {
							logger.error("File not found: " + file);
						}
					}
				}
			} else {
				// Any other action is treated as a plugin command and needs a non-empty
				// "plugin_id". findPlugin may return null here.
				String pluginId = intent.getStringExtra("plugin_id");
				if (!TextUtils.isEmpty(pluginId)) {
					ActionRecord plugin = this.findPlugin(pluginId);
					if ("com.dalrivo.intent.action.INSTALL_PLUGIN".equals(action)) {
						this.installPlugin(plugin);
					} else if ("com.dalrivo.intent.action.UNINSTALL_PLUGIN"
							.equals(action)) {
						this.uninstallPlugin(plugin);
					}
				}
			}
		}
	}

	/**
	 * 查询本地已下载的安装包的路径
	 */
	private Uri queryLocalUri(DownloadManager manager, long downloadId) {
		Uri localUri = null;

		// The filter is by id, so the cursor holds at most one row.
		DownloadManager.Query query = new DownloadManager.Query()
				.setFilterById(downloadId);
		Cursor cursor = null;
		try {
			cursor = manager.query(query);
			if (cursor != null) {
				int columnIndex = cursor
						.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
				// Only a successful download has a usable file.
				if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(
						DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
					String filePath = cursor.getString(columnIndex);
					File file = new File(filePath);
					localUri = Uri.fromFile(file);
				}
			}
		} catch (Exception e) {
			logger.error(e);
		} finally {
			// The cursor is closed on every path, including after an exception.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return localUri;
	}

	/**
	 * 查询插件数据
	 */
	private ActionRecord findPlugin(String pluginId) {
		AppContext context = AppContext.getInstance();
		Repository<ActionRecord> repository = context
				.getRepository(ActionRecord.class);

		Map<String, Object> queries = new HashMap<String, Object>();
		queries.put("name", pluginId);
		List<ActionRecord> list = repository.findByFields(queries);

		// Returns the first record whose name matches, or null when there is none.
		return list != null && !list.isEmpty() ? list.get(0) : null;
	}

	/**
	 * 处理下载完成的相关逻辑
	 */
	private void handleDownloadComplete(Context context, Intent intent) {
		// A missing extra gives 0, which then matches no .dep file written by installPlugin.
		long downloadId = intent.getLongExtra(
				DownloadManager.EXTRA_DOWNLOAD_ID, 0L);

		DownloadManager manager = SystemServices.getDownloadManager(context);
		Uri localUri = this.queryLocalUri(manager, downloadId);
		if (localUri == null) {
			// As a fallback, this asks the download service directly; it yields null when the
			// download did not complete.
			localUri = manager.getUriForDownloadedFile(downloadId);
		}

		File cacheDirectory = context.getCacheDir();
		File file = new File(cacheDirectory, String.valueOf(downloadId)
				+ ".dep");
		// Downloads not started by installPlugin have no .dep file and are only logged. The .dep
		// file is not deleted here but on PACKAGE_ADDED.
		if (!file.exists()) {
			logger.error("File not found: " + file.getAbsolutePath());
		} else {
			try {
				JSONObject json = new JSONObject(FileUtils.readFile(file));
				String pluginId = json.getString("plugin_id");
				if (TextUtils.isEmpty(pluginId)) {
					logger.error("JSON property not found: plugin_id");
				} else {
					long jsonDownloadId = json.getLong("download_id");
					// The id inside the file must equal the broadcast id; a mismatch is ignored
					// without a log.
					if (downloadId == jsonDownloadId) {
						if (localUri == null) {
							// 下载失败或已取消
							this.notifyInstallFailed(this.findPlugin(pluginId));
							return;
						}
						MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
						String type = mimeTypeMap.getMimeTypeFromExtension("apk");

						Intent installIntent = new Intent(Intent.ACTION_VIEW);
						// NEW_TASK is required because the installer is started from a receiver
						// context, not from an activity.
						installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						installIntent.setDataAndType(localUri, type);
						context.startActivity(installIntent);
					}
				}
			} catch (Exception e) {
				logger.error(e);
			}
		}
	}

	/**
	 * 安装插件
	 */
	private void installPlugin(ActionRecord plugin) {
		// 正在安装中
		this.notifyInstallStarted(plugin);

		AppContext context = AppContext.getInstance();

		ActionDependency[] dependencies = BaseAction.getDescriptor(
				plugin.getName()).getDependencies();
		if (dependencies == null || dependencies.length == 0) {
			// 没有依赖文件
			this.notifyInstallFinished(plugin);
		} else {
			ActionDependency dependency = dependencies[0];
			String packageName = dependency.getPackageName();
			if (PackageUtils.isInstalled(packageName)) {
				this.notifyInstallFinished(plugin);
			} else {
				// 安装依赖的安装包
				String downloadUrl = dependency.getDownloadUrl();

				MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
				String mimeType = mimeTypeMap.getMimeTypeFromExtension("apk");

				DownloadManager manager = SystemServices
						.getDownloadManager(context);
				Request request = new Request(Uri.parse(downloadUrl));
				request.setAllowedOverRoaming(false);
				// The download is restricted to Wi-Fi and not allowed over roaming.
				request.setAllowedNetworkTypes(Request.NETWORK_WIFI);
				request.setMimeType(mimeType);
				request.setTitle(context.getString(dependency.getLabelRes()));
				request.setDescription(context.getString(dependency
						.getDescRes()));

				try {
					long downloadId = manager.enqueue(request);

					File cacheDirectory = context.getCacheDir();
					// These are the two names the DOWNLOAD_COMPLETE and PACKAGE_ADDED branches
					// look up: the id-based one, and the package-based one.
					File depFile = new File(cacheDirectory, downloadId + ".dep");
					File installFile = new File(cacheDirectory, packageName
							+ ".install");

					JSONObject json = new JSONObject();
					json.put("package_name", packageName);
					json.put("download_id", downloadId);
					json.put("plugin_id", plugin.getName());

					String string = json.toString();
					FileUtils.writeFile(depFile, string);
					FileUtils.writeFile(installFile, string);
				} catch (Exception e) {
					logger.error(e);
					// A failure while queuing the download or writing either file reverts the
					// record to uninstalled.
					this.notifyInstallFailed(plugin);
				}
			}
		}
	}

	/**
	 * 卸载插件
	 */
	private void uninstallPlugin(ActionRecord plugin) {
		AppContext context = AppContext.getInstance();
		Repository<ActionRecord> repository = context
				.getRepository(ActionRecord.class);

		// Only the record's state changes here: uninstalling now, then uninstalled after 1500 ms.
		this.handler.post(new UninstallingRunnable(this,
			plugin, repository, context));
		this.handler.postDelayed(new UninstallCompletedRunnable(this,
			plugin, repository, context), 1500);
	}

	/**********************************************************
	 *	状态通知
	 **********************************************************/
	/**
	 * 通知正在安装
	 */
	private void notifyInstallStarted(ActionRecord plugin) {
		AppContext context = AppContext.getInstance();
		Repository<ActionRecord> repository = context
				.getRepository(ActionRecord.class);

		this.handler.post(new InstallingRunnable(this,
			plugin, repository, context));
	}

	/**
	 * 通知安装完成
	 */
	private void notifyInstallFinished(ActionRecord plugin) {
		AppContext context = AppContext.getInstance();
		Repository<ActionRecord> repository = context
				.getRepository(ActionRecord.class);

		this.handler.postDelayed(new InstallCompletedRunnable(this,
			plugin, repository, context), 1500);
	}

	/**
	 * 通知安装失败，插件回到未安装
	 */
	private void notifyInstallFailed(ActionRecord plugin) {
		AppContext context = AppContext.getInstance();
		Repository<ActionRecord> repository = context
				.getRepository(ActionRecord.class);

		// UninstallCompletedRunnable is reused so a failed install returns the record to
		// uninstalled right away, without the delay.
		this.handler.post(new UninstallCompletedRunnable(this,
			plugin, repository, context));
	}
}
